/*
 * Lists each lecturer of a meeting in item_zx_meet_jz rows. Each row has a label built from the
 * lecturer's name, a courseware button text chosen by whether a file URL exists, and a nested
 * three-column grid of that lecturer's photos. Each grid gets its own ImgAdapter, and addOnClick
 * wires its image cells so that a tap opens an XPopup image viewer over the whole photo list,
 * starting at the tapped image.
 */
package com.bravalio.meeting.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.utils.ImageLoader;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class LookMeetJZAdapter extends BaseQuickAdapter<MeetListModel.DataBeanX.DataBean.JiangzheBean, BaseViewHolder> {

    private Activity mContext;

    public LookMeetJZAdapter(@Nullable List<MeetListModel.DataBeanX.DataBean.JiangzheBean> data, Activity mContext) {
        super(R.layout.item_zx_meet_jz, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MeetListModel.DataBeanX.DataBean.JiangzheBean item) {
        helper.setText(R.id.itemJzName, "讲师照片-" + item.getJiangzhe_name() + "（多张上传）");
        // An empty or null file URL picks the no-courseware text; any other value picks the
        // view-courseware text.
        if (!TextUtils.isEmpty(item.getFileUrl())) {
            helper.setText(R.id.itemBtnWenJian, "查看课件");
        } else {
            helper.setText(R.id.itemBtnWenJian, "无课件");
        }

        RecyclerView mRv = helper.getView(R.id.imgHuiYiRv);
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<String> data = item.getStrings();
        // A fresh ImgAdapter and click listener are made on every bind, so the grid always
        // reflects this lecturer's current photo list.
        ImgAdapter imgAdapter = new ImgAdapter(data, mContext);
        mRv.setAdapter(imgAdapter);
        addOnClick(imgAdapter);
    }

    private void addOnClick(ImgAdapter imgAdapter) {
        // Child clicks fire only for view ids registered here; without this call, taps on the
        // image cell would never reach the listener.
        imgAdapter.addChildClickViewIds(R.id.item_add_iv);
        imgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                final List imgList = adapter.getData();
                // The viewer takes a List<Object>, so the raw data list is copied element by
                // element into one.
                final List<Object> mImgData = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    mImgData.add(imgList.get(i));
                }
                final ImageView imageView = view.findViewById(R.id.item_add_iv);
                new XPopup.Builder(mContext)
                        .asImageViewer(imageView, position, mImgData, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(@NotNull ImageViewerPopupView popupView, int position) {
                                // The source view is always reset to the tapped cell, whatever
                                // position the viewer pages to.
                                popupView.updateSrcView(imageView);
                            }
                        }, new ImageLoader())
                        .isShowSaveButton(false)
                        .show();
            }
        });
    }
}
