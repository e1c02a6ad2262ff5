/*
 * Fills item_clazz rows for video records. Each row gets a remote picture loaded through
 * GlideUtils, plus a name, a description, a lecturer name and a count. Every field is set on each
 * bind, so a recycled row shows only the current record.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.utils.GlideUtils;

import java.util.List;

public class ShouCangAdapter extends BaseQuickAdapter<VideoModel.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;

    public ShouCangAdapter(List<VideoModel.DataBeanX.DataBean> beans, Context context) {
        super(R.layout.item_clazz, beans);
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, VideoModel.DataBeanX.DataBean item) {
        ImageView itemImage = helper.getView(R.id.itemImage);
        // The picture address is a fixed base address with the record's pic value appended, so pic
        // must be a path relative to that base.
        GlideUtils.loadUrlImage(mContext,"http://files.example/"+item.getPic(),itemImage);
        helper.setText(R.id.tvName,item.getName());
        helper.setText(R.id.tvXiangQing,item.getJieshao());

        helper.setText(R.id.tvJiangShi,item.getJ_name());
        // Appending an empty string turns the count into text, so setText shows it as characters
        // instead of choosing its string-resource overload.
        helper.setText(R.id.tvNumber, item.getBofang()+"");

    }
}
