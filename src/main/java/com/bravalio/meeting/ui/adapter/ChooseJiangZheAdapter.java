/*
 * Shows selectable lecturer rows with the province, job and name of each record and a check image
 * that reflects the record's choose flag.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.ChooseJiangZheModel;

import java.util.List;

public class ChooseJiangZheAdapter extends BaseQuickAdapter<ChooseJiangZheModel.DataBean, BaseViewHolder> {
    private Context mContext;

    public ChooseJiangZheAdapter(List<ChooseJiangZheModel.DataBean> data, Context mContext) {
        super(R.layout.item_choose_jz, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseJiangZheModel.DataBean item) {
        helper.setText(R.id.itemCity, item.getSheng());
        helper.setText(R.id.itemCom, item.getJob());
        helper.setText(R.id.itemName, item.getJ_name());
        ImageView img = helper.getView(R.id.itemChoose);
        // Both branches set the image, so a recycled row never keeps another record's mark; a
        // changed flag appears only once the row is bound again.
        if (item.getChoose()) {
            img.setImageResource(R.drawable.iv_select_on);
        } else {
            img.setImageResource(R.drawable.iv_select_off);
        }

    }
}
