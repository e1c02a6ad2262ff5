/*
 * Shows the name of each region record as one item_popu_register row; the adapter base class calls
 * convert for each visible row with that row's record.
 */
package com.bravalio.meeting.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.CityModel;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityModel.RegionDataBean, BaseViewHolder> {
    public CityAdapter(@Nullable List<CityModel.RegionDataBean> data) {
        super(R.layout.item_popu_register,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityModel.RegionDataBean item) {
        helper.setText(R.id.tvname,item.getName());
    }
}
