/*
 * Shows video records in the same item_clazz card layout as the home adapter: a cover image loaded
 * through GlideUtils, then the name, description, lecturer name and play count.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.utils.GlideUtils;

import java.util.List;

public class ClazzListAdapter extends BaseQuickAdapter<VideoModel.DataBeanX.DataBean, BaseViewHolder> {
    private Context mContext;
    public ClazzListAdapter(@Nullable List<VideoModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_clazz, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel.DataBeanX.DataBean item) {

        ImageView itemImage = helper.getView(R.id.itemImage);
        // The pic value is joined to a fixed base URL with no separator added, so it must be a
        // relative path without a leading host.
        GlideUtils.loadUrlImage(mContext,"http://oss.clinicmeet.example/" + item.getPic(),itemImage);
        helper.setText(R.id.tvName,item.getName());
        helper.setText(R.id.tvXiangQing,item.getJieshao());
        helper.setText(R.id.tvJiangShi,item.getJ_name());
        // The count is concatenated with an empty string, so setText always receives text and
        // never treats the number as a string resource id.
        helper.setText(R.id.tvNumber,item.getBofang()+"");
    }
}
