/*
 * Binds each voice-course entry from a VoiceModel list into an item_clazz row: a cover image
 * loaded through GlideUtils, then the name, description, lecturer name and play count. The base
 * adapter calls convert once for each bound row. The stored Context is used only for the image
 * load.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.VoiceModel;
import com.bravalio.meeting.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ClazzVoiceAdapter extends BaseQuickAdapter<VoiceModel.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;

    public ClazzVoiceAdapter(@Nullable List<VoiceModel.DataBeanX.DataBean> data, Context mContext) {
        super(R.layout.item_clazz, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VoiceModel.DataBeanX.DataBean item) {
        ImageView mItemImage = helper.getView(R.id.itemImage);
        // getPic() is appended to a fixed host prefix, so it must be a relative path. A null pic
        // puts the text null into the URL, because that is how Java string concatenation treats
        // null.
        GlideUtils.loadUrlImage(mContext, "http://files.example/" + item.getPic(), mItemImage);
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvXiangQing, item.getJieshao());
        helper.setText(R.id.tvJiangShi, item.getJ_name());
        // Concatenating with an empty string turns the play count into a String for setText,
        // whatever type getBofang returns.
        helper.setText(R.id.tvNumber, item.getBofang() + "");
    }
}
