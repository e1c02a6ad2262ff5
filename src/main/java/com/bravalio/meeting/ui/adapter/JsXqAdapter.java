/*
 * Binds the course list from a lecturer's MingYiInfoModel detail into item_jsxq_clazz rows. Each
 * row gets a cover image from GlideUtils plus the course name and description. The Context given
 * to the constructor is kept only for image loading.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.MingYiInfoModel;
import com.bravalio.meeting.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class JsXqAdapter extends BaseQuickAdapter<MingYiInfoModel.DataBean.KechengBean, BaseViewHolder> {

    private Context mContext;

    public JsXqAdapter(@Nullable List<MingYiInfoModel.DataBean.KechengBean> data, Context mContext) {
        super(R.layout.item_jsxq_clazz, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MingYiInfoModel.DataBean.KechengBean item) {
        ImageView mItemImage = helper.getView(R.id.itemClazzImage);
        // The picture path is joined to the same fixed host prefix the other course rows use, so
        // getPic must be relative to it.
        GlideUtils.loadUrlImage(mContext, "http://files.example/" + item.getPic(), mItemImage);
        helper.setText(R.id.itemClazzName, item.getName());
        helper.setText(R.id.itemClazzDet, item.getJieshao());
    }
}
