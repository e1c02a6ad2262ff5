/*
 * Shows recommended course cards in item_clazz rows with a cover image, the course name, its
 * description, the lecturer name and a play count. The cover is loaded through GlideUtils using
 * the context given at construction.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.ClazzMainModel;
import com.bravalio.meeting.utils.GlideUtils;

import java.util.List;

public class ClazzHomeAdapter extends BaseQuickAdapter<ClazzMainModel.DataBean.TuijianBean, BaseViewHolder> {
    private Context mContext;
    public ClazzHomeAdapter(@Nullable List<ClazzMainModel.DataBean.TuijianBean> data, Context context) {
        super(R.layout.item_clazz, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClazzMainModel.DataBean.TuijianBean item) {

        ImageView itemImage = helper.getView(R.id.itemImage);
        // The record's pic value is appended directly to a fixed base URL, so it has to be a path
        // relative to that host.
        GlideUtils.loadUrlImage(mContext,"http://oss.clinicmeet.example/" + item.getPic(),itemImage);
        helper.setText(R.id.tvName,item.getName());
        helper.setText(R.id.tvXiangQing,item.getJieshao());
        helper.setText(R.id.tvJiangShi,item.getJ_name());
        // Appending an empty string makes the count a String, so the CharSequence overload of
        // setText is used whatever numeric type the count has.
        helper.setText(R.id.tvNumber,item.getBofang()+"");
    }
}
