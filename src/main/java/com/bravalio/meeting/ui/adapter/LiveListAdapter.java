package com.bravalio.meeting.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.LiveListModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Shows each live meeting's name, time span and meeting number.
 */
public class LiveListAdapter extends BaseQuickAdapter<LiveListModel.DataBeanX.DataBean, BaseViewHolder> {

    public LiveListAdapter(@Nullable List<LiveListModel.DataBeanX.DataBean> data) {
        super(R.layout.item_live, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiveListModel.DataBeanX.DataBean item) {
        helper.setText(R.id.liveName, item.getConfName());
        String startTime = item.getStartTime();
        String endTime = item.getEndTime();
        // endTime must contain a space. endParts[1] is the part between the first and second space, so
        // "<date> 15:30" shows only 15:30. Without a space, endParts[1] throws.
        String[] endParts = endTime.split(" ");
        helper.setText(R.id.liveTime, startTime + " 至 " + endParts[1]);
        helper.setText(R.id.liveId, "会议ID：" + item.getMeetingNo());

    }
}
