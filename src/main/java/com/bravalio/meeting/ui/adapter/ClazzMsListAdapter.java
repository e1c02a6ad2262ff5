/*
 * Shows lecturer records as item_clazz_js rows with an image loaded through GlideUtils, the
 * lecturer's name and job, using the context given at construction.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.MingYiModel;
import com.bravalio.meeting.utils.GlideUtils;

import java.util.List;

public class ClazzMsListAdapter extends BaseQuickAdapter<MingYiModel.DataBeanX.DataBean, BaseViewHolder> {
    private Context mContext;
    public ClazzMsListAdapter(@Nullable List<MingYiModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_clazz_js, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MingYiModel.DataBeanX.DataBean item) {
        ImageView itemImg = helper.getView(R.id.item_logo);
        // Uses a different base URL from the course adapters and loads through loadRoundUrl
        // instead of loadUrlImage; the file value is appended as a relative path.
        GlideUtils.loadRoundUrl(mContext,"http://app.clinicmeet.example/uploads/" + item.getFile(),itemImg);
        helper.setText(R.id.tvName,item.getJ_name());
        helper.setText(R.id.tvYiYuan,item.getJob());
    }
}
