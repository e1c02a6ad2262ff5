/*
 * Lists JiangZheEvent.Date entries in item_put_jzinfo rows, showing name, position and job text. A
 * marker view is visible only when the entry's isOk flag is set.
 */
package com.bravalio.meeting.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.event.JiangZheEvent;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class JiangZheAdapter extends BaseQuickAdapter<JiangZheEvent.Date, BaseViewHolder> {


    public JiangZheAdapter(@Nullable List data) {
        super(R.layout.item_put_jzinfo, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, JiangZheEvent.Date item) {
        helper.setText(R.id.tvItemName, item.getName());
        helper.setText(R.id.tvItemZhiWei, item.getPos());
        helper.setText(R.id.tvItemJob, item.getJob());

        // setVisible is called in both branches, so a recycled row does not keep the marker state
        // of the entry it showed before.
        if (item.getIsOk()) {
            helper.setVisible(R.id.isTrue, true);
        } else {
            helper.setVisible(R.id.isTrue, false);
        }
    }
}
