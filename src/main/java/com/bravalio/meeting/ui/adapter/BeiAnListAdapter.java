/*
 * Renders booking records as item_base_meet rows showing a time range, the creation date, the
 * address, an unread marker and a coloured state label. The adapter base class calls convert for
 * each visible row, passing that row's holder and record. Every view is set from the record on
 * each call, except where a state value falls outside the branches handled below.
 */
package com.bravalio.meeting.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.BeiAntListModel;

import java.util.List;

public class BeiAnListAdapter extends BaseQuickAdapter<BeiAntListModel.DataBeanX.DataBean, BaseViewHolder> {
    public BeiAnListAdapter(@Nullable List<BeiAntListModel.DataBeanX.DataBean> data) {
        super(R.layout.item_base_meet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeiAntListModel.DataBeanX.DataBean item) {

        // Joins start date and start time with a space and start and end time with a dash, e.g. a
        // start date D, start 09:00 and end 11:00 give "D 09:00-11:00".
        helper.setText(R.id.tvZiItemTime, item.getStart_date() + " " + item.getStart_time() + "-" + item.getEnd_time());

        helper.setText(R.id.tvZiItemRiQI, item.getCreate_time());

        helper.setText(R.id.tvZiItemDidian, item.getAddress());
        // The unread marker is hidden for s_state 1 and shown for 0; any other value leaves
        // whatever visibility the recycled row view last had.
        if (item.getS_state() == 1) {
            helper.setVisible(R.id.vWeiDu, false);
        } else if (item.getS_state() == 0) {
            helper.setVisible(R.id.vWeiDu, true);
        }


//        1 待审核、 2 已通过、 3 变更中、 4 被驳回、 5 取消中、 6 已取消、 7 代办

        if (item.getState() == 1) {
            // Each of the seven state branches sets text and background together; states 3, 5 and
            // 7 share one background, and a state outside 1 to 7 sets neither, so the row keeps
            // its previous label.
            helper.setText(R.id.ziItemType, "待审核");
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_daishenhe);
        } else if (item.getState() == 2) {
            helper.setText(R.id.ziItemType, "已通过");
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_tongguo);
        } else if (item.getState() == 3) {
            helper.setText(R.id.ziItemType, "变更中");
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_biangeng);
        } else if (item.getState() == 4) {
            helper.setText(R.id.ziItemType, "被驳回");
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_buohui);
        } else if (item.getState() == 5) {
            helper.setText(R.id.ziItemType, "取消中");
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_biangeng);
        } else if (item.getState() == 6) {
            helper.setText(R.id.ziItemType, "已取消");
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_quxiao);
        } else if (item.getState() == 7) {
            helper.setText(R.id.ziItemType, "代办");
            helper.setBackgroundResource(R.id.ziItemType, R.drawable.type_biangeng);
        }

    }
}
