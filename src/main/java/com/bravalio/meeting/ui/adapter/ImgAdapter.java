/*
 * Shows a grid of image cells where each String is either an image URL loaded with Glide or the
 * marker "button", which shows a local add-image icon instead.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.utils.GlideUtils;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public ImgAdapter(List<String> mImgData, Context context) {
        super(R.layout.img_item, mImgData);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView itemImg = helper.getView(R.id.item_add_iv);
        // equals is called on the element, so a null entry in the list throws here. The marker
        // must match "button" exactly, case included.
        if (item.equals("button")) {
            itemImg.setImageResource(R.drawable.iv_add_img);
        } else {

            GlideUtils.loadUrlImage(mContext, item, itemImg);
        }
    }
}
