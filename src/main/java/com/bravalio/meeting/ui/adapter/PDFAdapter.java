/*
 * Lists PDF file entries in item_pdf rows, writing each entry's name and creation-time text into
 * two views and doing no other work per row.
 */
package com.bravalio.meeting.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.PDFModel;

import java.util.List;

public class PDFAdapter extends BaseQuickAdapter<PDFModel.DataBeanX.DataBean, BaseViewHolder> {


    public PDFAdapter(List<PDFModel.DataBeanX.DataBean> data) {
        super(R.layout.item_pdf, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PDFModel.DataBeanX.DataBean item) {
        helper.setText(R.id.itemPdfTitle, item.getName());
        helper.setText(R.id.itemPdfTime, item.getCreat_time());
    }
}
