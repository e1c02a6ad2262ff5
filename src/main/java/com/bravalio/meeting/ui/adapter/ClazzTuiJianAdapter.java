/*
 * Shows recommended courses in item_jsxq_clazz rows with a cover image loaded through GlideUtils,
 * the course name and its description.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.ClazzInfoModel;
import com.bravalio.meeting.utils.GlideUtils;

import java.util.List;

public class ClazzTuiJianAdapter extends BaseQuickAdapter<ClazzInfoModel.DataBean.TuijianBean, BaseViewHolder> {
    private Context mContext;
    public ClazzTuiJianAdapter(@Nullable List<ClazzInfoModel.DataBean.TuijianBean> data,Context context) {
        super(R.layout.item_jsxq_clazz, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClazzInfoModel.DataBean.TuijianBean item) {
        ImageView coverImg = helper.getView(R.id.itemClazzImage);
        // The cover comes from the record's tu value rather than pic, appended to the same fixed
        // base URL that the course card adapters use.
        GlideUtils.loadUrlImage(mContext,"http://oss.clinicmeet.example/" + item.getTu(),coverImg);
        helper.setText(R.id.itemClazzName,item.getName());
        helper.setText(R.id.itemClazzDet,item.getJieshao());
    }
}
