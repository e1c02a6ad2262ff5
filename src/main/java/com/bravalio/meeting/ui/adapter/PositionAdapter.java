/*
 * Shows a list of plain strings in item_popu_register rows, setting each string as the text of
 * tvname.
 */
package com.bravalio.meeting.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;

import java.util.List;

public class PositionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The list passed in becomes the adapter's data, so rows appear in its order.
     */
    public PositionAdapter(List<String> datas){
        super(R.layout.item_popu_register,datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvname,item);
    }


}
