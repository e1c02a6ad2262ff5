/*
 * Renders a selectable list of GuanLiModel entries in item_choose_jz rows. A check icon mirrors
 * each bean's choose flag, and three text fields show province, job and name. Selection state
 * lives in the beans, so the icon changes only when a bean's flag changes and its row is bound
 * again.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.GuanLiModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GuanLiAdapter extends BaseQuickAdapter<GuanLiModel.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;

    public GuanLiAdapter(@Nullable List<GuanLiModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_choose_jz, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GuanLiModel.DataBeanX.DataBean item) {
        ImageView itemChoose = helper.getView(R.id.itemChoose);
        // Both branches set an image, so a recycled row never keeps the previous row's icon.
        if (item.isChoose()) {
            itemChoose.setImageResource(R.drawable.iv_select_on);
        } else {
            itemChoose.setImageResource(R.drawable.iv_select_off);
        }
        helper.setText(R.id.itemCity, item.getSheng());
        helper.setText(R.id.itemCom, item.getJob());
        helper.setText(R.id.itemName, item.getJ_name());
    }
}
