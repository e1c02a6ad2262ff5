/*
 * Lists SponsorsModel entries in the shared item_popu_register row and shows each entry's name in
 * tvname.
 */
package com.bravalio.meeting.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.SponsorsModel;

import java.util.List;

public class SponsorsAdapter extends BaseQuickAdapter<SponsorsModel.DataBean, BaseViewHolder> {
    /**
     * The list passed in becomes the adapter's data, so rows follow its order.
     */
    public SponsorsAdapter(List<SponsorsModel.DataBean> datas){
        super(R.layout.item_popu_register,datas);
    }
    @Override
    protected void convert(BaseViewHolder holder, SponsorsModel.DataBean item) {
        holder.setText(R.id.tvname,item.getName());
    }

}
