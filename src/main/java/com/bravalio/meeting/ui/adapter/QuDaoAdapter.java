/*
 * Lists QuDaoModel entries in the shared item_popu_register row and shows each entry's login name
 * in tvname.
 */
package com.bravalio.meeting.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.QuDaoModel;

import java.util.List;

public class QuDaoAdapter extends BaseQuickAdapter<QuDaoModel.DataBean,BaseViewHolder> {
    /**
     * The list passed in becomes the adapter's data, so rows follow its order.
     */
    public QuDaoAdapter(List<QuDaoModel.DataBean> dataBeans) {
        super(R.layout.item_popu_register, dataBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuDaoModel.DataBean item) {
        holder.setText(R.id.tvname,item.getLoginname());
    }
}
