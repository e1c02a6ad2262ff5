/*
 * Renders a list of MyLiuLanModel groups, each row holding a nested vertical RecyclerView filled
 * by a LiuLanZiAdapter with that group's course beans. Tapping a nested course starts
 * ClazzActivity with the chosen bean as an extra and a type marker of liulan. The whole click path
 * therefore goes through the child adapter rather than this one.
 */
package com.bravalio.meeting.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.LiuLanModel;
import com.bravalio.meeting.net.model.MyLiuLanModel;
import com.bravalio.meeting.ui.activity.ClazzActivity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LiuLanAdapter extends BaseQuickAdapter<MyLiuLanModel, BaseViewHolder> {

    private Context mContext;

    public LiuLanAdapter(@Nullable List<MyLiuLanModel> data, Context mContext) {
        super(R.layout.item_liulan, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyLiuLanModel item) {
        RecyclerView liulanRv = helper.getView(R.id.liulanRv);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // drops whatever list it held and shows only this group's beans.
        liulanRv.setLayoutManager(new LinearLayoutManager(mContext));
        LiuLanZiAdapter childAdapter = new LiuLanZiAdapter(item.getmDataBeans(), mContext);
        liulanRv.setAdapter(childAdapter);
        // The listener is set on the child adapter, so position indexes childAdapter's data, not
        // the outer list.
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LiuLanModel.DataBeanX.DataBean dataBean = childAdapter.getData().get(position);
                Intent clazzIntent = new Intent(mContext, ClazzActivity.class);
                // The clazz_data_type key carries the literal liulan next to the bean. putExtra
                // with the bean compiles only because the bean is Serializable or Parcelable.
                clazzIntent.putExtra("clazz_data_type", "liulan");
                clazzIntent.putExtra("clazz_data", dataBean);
                mContext.startActivity(clazzIntent);
            }
        });
    }
}
