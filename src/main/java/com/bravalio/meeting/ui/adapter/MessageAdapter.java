/*
 * Shows message beans in item_message rows with three text fields: the project number, the title
 * and the description. Each bind overwrites all three, so recycled rows carry nothing over.
 */
package com.bravalio.meeting.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.MessageModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageModel.DataBean, BaseViewHolder> {

    public MessageAdapter(@Nullable List<MessageModel.DataBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MessageModel.DataBean item) {
        helper.setText(R.id.mItemBianHao, item.getP_number());
        helper.setText(R.id.mItemName, item.getTitle());
        helper.setText(R.id.mItemMessage, item.getDescription());
    }
}
