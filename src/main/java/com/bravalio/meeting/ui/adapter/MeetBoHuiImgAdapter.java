/*
 * Shows BoHuiImgModel images in img_look_item cells. It loads each image path with GlideUtils and
 * drives an overlay view, itemErr, from the item's type code. The Activity is kept only as the
 * context for the image load.
 */
package com.bravalio.meeting.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.BoHuiImgModel;
import com.bravalio.meeting.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MeetBoHuiImgAdapter extends BaseQuickAdapter<BoHuiImgModel, BaseViewHolder> {


    private Activity mContext;

    public MeetBoHuiImgAdapter(@Nullable List<BoHuiImgModel> data, Activity context) {
        super(R.layout.img_look_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BoHuiImgModel item) {
        ImageView itemImg = helper.getView(R.id.item_add_iv);
        // getImgPath is passed as a full URL with no host prefix added, unlike the course
        // adapters.
        GlideUtils.loadUrlImage(mContext, item.getImgPath(), itemImg);
        // getType() must be non-null. Type "2" hides the overlay, "3" shows it plain and "1" shows
        // it with the replaced icon.
        if (item.getType().equals("2")) {
            helper.setVisible(R.id.itemErr, false);
        } else if (item.getType().equals("3")) {
            helper.setVisible(R.id.itemErr, true);
            // Clearing the drawable matters because a recycled cell may still hold the icon that a
            // type 1 item set.
            helper.setImageDrawable(R.id.itemErr, null);
        } else if (item.getType().equals("1")) {
            ImageView errImg = helper.getView(R.id.itemErr);
            errImg.setImageResource(R.drawable.iv_image_th);
            helper.setVisible(R.id.itemErr, true);

        }


    }
}
