/*
 * Lists plain strings in item_popu_register rows, each written unchanged into the tvname text
 * view; no other view in the row is touched.
 */
package com.bravalio.meeting.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;

import java.util.List;

public class MeetTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MeetTypeAdapter(List<String> data) {
        super(R.layout.item_popu_register, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvname, item);
    }
}
