/*
 * Shows each invoice record as an item_bill row holding its company name and its tax number, each
 * after a fixed label.
 */
package com.bravalio.meeting.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.BillModel;

import java.util.List;

public class BillAdapter extends BaseQuickAdapter<BillModel.DataBeanX.DataBean, BaseViewHolder> {

    public BillAdapter(@Nullable List<BillModel.DataBeanX.DataBean> data) {
        super(R.layout.item_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillModel.DataBeanX.DataBean item) {
        // String concatenation turns a null company or tax field into the text "null" after the
        // label instead of throwing.
        helper.setText(R.id.tvGongSi, "公司名称：" + item.getFp_company());
        helper.setText(R.id.tvShuiHao, "税号：" + item.getFp_shui());
    }
}
