/*
 * Shows a read-only grid of images in img_item cells, loading every String as an image URL through
 * GlideUtils. Unlike ImgAdapter it has no add-button marker, so each entry is treated as an image.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.utils.GlideUtils;

import java.util.List;

public class LookImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public LookImgAdapter(List<String> mImgData, Context context) {
        super(R.layout.img_item, mImgData);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView itemImg = helper.getView(R.id.item_add_iv);
        GlideUtils.loadUrlImage(mContext, item, itemImg);
    }
}
