/*
 * Fills item_base_meet rows with a meeting's date and time span, creation time and address. It
 * also sets an unread dot driven by s_state and a status label whose text and background come from
 * the state code.
 */
package com.bravalio.meeting.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.MeetListModel;

import java.util.List;

public class MeetListAdapter extends BaseQuickAdapter<MeetListModel.DataBeanX.DataBean, BaseViewHolder> {

    public MeetListAdapter(@Nullable List<MeetListModel.DataBeanX.DataBean> data) {
        super(R.layout.item_base_meet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetListModel.DataBeanX.DataBean item) {
        // The time text is the start date, a space, the start time, a dash and the end time. For
        // example, a start date D with 09:00 and 11:30 gives "D 09:00-11:30".
        helper.setText(R.id.tvZiItemTime, item.getStart_date() + " " + item.getStart_time() + "-" + item.getEnd_time());
        helper.setText(R.id.tvZiItemRiQI, item.getCreate_time());
        helper.setText(R.id.tvZiItemDidian, item.getAddress());

        int s_state = item.getS_state();
        // s_state 1 hides the unread dot and 0 shows it; the code checks no other values.
        if (s_state == 1) {
            helper.setVisible(R.id.vWeiDu, false);
        } else if (s_state == 0) {
            helper.setVisible(R.id.vWeiDu, true);
        }

        // States 3, 5 and 6, and any value outside 1 to 7, show no label, whatever the recycled
        // row showed.
        helper.setText(R.id.ziItemType, "");
        // Resource id 0 clears the background, so the label has neither text nor drawable until
        // one of the states below sets them.
        helper.setBackgroundResource(R.id.ziItemType, 0);
        int type = item.getState();
        if (type == 1) {
            helper.setText(R.id.ziItemType, "待执行");
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_biangeng);
        } else if (type == 2) {
            helper.setText(R.id.ziItemType, "待审核");
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_daishenhe);

        } else if (type == 3) {

        } else if (type == 4) {
            helper.setText(R.id.ziItemType, "被驳回");
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_buohui);

        } else if (type == 5) {

        } else if (type == 6) {

        } else if (type == 7) {
            // State 7 reuses the state 1 background with its own text.
            helper.setText(R.id.ziItemType, "代办");
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_biangeng);
        }

    }
}
