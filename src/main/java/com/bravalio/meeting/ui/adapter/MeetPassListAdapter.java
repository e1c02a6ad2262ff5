/*
 * Shows payment-status meeting rows in the same item_base_meet layout as MeetListAdapter, with the
 * same time, creation date and address text. Here the label comes from the pay code instead of the
 * meeting state. Pay 1 and pay 0 each set the label's text, text colour and background together.
 */
package com.bravalio.meeting.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.MeetListModel;

import java.util.List;

public class MeetPassListAdapter extends BaseQuickAdapter<MeetListModel.DataBeanX.DataBean, BaseViewHolder> {

    public MeetPassListAdapter(@Nullable List<MeetListModel.DataBeanX.DataBean> data) {
        super(R.layout.item_base_meet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetListModel.DataBeanX.DataBean item) {
        // Same time format as the meeting list: start date, space, start time, dash, end time.
        helper.setText(R.id.tvZiItemTime, item.getStart_date() + " " + item.getStart_time() + "-" + item.getEnd_time());
        helper.setText(R.id.tvZiItemRiQI, item.getCreate_time());
        helper.setText(R.id.tvZiItemDidian, item.getAddress());

        int payCode = item.getPay();
        if (payCode == 1) {
            helper.setText(R.id.ziItemType, "已付款");
            // Text colour is set in both branches, so a recycled row does not keep the other
            // branch's colour.
            helper.setTextColor(R.id.ziItemType, Color.WHITE);
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_tongguo);
        } else if (payCode == 0) {
            helper.setText(R.id.ziItemType, "未付款");
            // The unpaid label is green; the paid one is white, as the layout has it.
            helper.setTextColor(R.id.ziItemType, Color.parseColor("#48D144"));
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_weifukuan);
        }
    }
}
