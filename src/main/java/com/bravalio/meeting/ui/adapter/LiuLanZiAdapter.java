/*
 * Binds each browsing-history course bean into an item_clazz row, using the same layout and fields
 * as the voice-course list: cover image, name, description, lecturer and play count. It is the
 * nested adapter that LiuLanAdapter builds for each group, and LiuLanAdapter attaches the click
 * handling to it.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.LiuLanModel;
import com.bravalio.meeting.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LiuLanZiAdapter extends BaseQuickAdapter<LiuLanModel.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;

    public LiuLanZiAdapter(@Nullable List<LiuLanModel.DataBeanX.DataBean> data, Context mContext) {
        super(R.layout.item_clazz, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiuLanModel.DataBeanX.DataBean item) {
        ImageView mItemImage = helper.getView(R.id.itemImage);
        // The cover URL is the fixed host prefix plus getPic(), so getPic must return a relative
        // path.
        GlideUtils.loadUrlImage(mContext, "http://files.example/" + item.getPic(), mItemImage);
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvXiangQing, item.getJieshao());
        helper.setText(R.id.tvJiangShi, item.getJ_name());
        helper.setText(R.id.tvNumber, item.getBofang() + "");
    }
}
