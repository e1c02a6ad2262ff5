/*
 * Binds meeting-project beans into item_base_def rows, writing only the project number, title and
 * creation time as plain text. The adapter keeps no Context and loads no images, so convert
 * depends only on the bean.
 */
package com.bravalio.meeting.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.MeetProjectModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MeetProjectAdapter extends BaseQuickAdapter<MeetProjectModel.DataBeanX.DataBean, BaseViewHolder> {

    public MeetProjectAdapter(@Nullable List<MeetProjectModel.DataBeanX.DataBean> data) {
        super(R.layout.item_base_def);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MeetProjectModel.DataBeanX.DataBean item) {
        // Each setText replaces the recycled row's text, so no reset step is needed.
        helper.setText(R.id.itemBianHao, item.getP_number());
        helper.setText(R.id.itemProName, item.getProject_title());
        helper.setText(R.id.itemProTime, item.getCreate_time());
    }
}
