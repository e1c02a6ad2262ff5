/*
 * Shows each history-file entry as an item_file row with only its project title and its number. No
 * Context is kept, because nothing beyond plain text is loaded.
 */
package com.bravalio.meeting.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.HistoryFileModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<HistoryFileModel.DataBeanX.DataBean, BaseViewHolder> {

    public FileAdapter(@Nullable List<HistoryFileModel.DataBeanX.DataBean> data) {
        super(R.layout.item_file, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HistoryFileModel.DataBeanX.DataBean item) {
        // Only these two text fields are bound, so no other field of the bean reaches the row.
        helper.setText(R.id.itemName, item.getProject_title());
        helper.setText(R.id.itemBianHao, item.getP_number());
    }
}
