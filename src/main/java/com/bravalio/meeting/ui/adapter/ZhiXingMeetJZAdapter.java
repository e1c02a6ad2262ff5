/*
 * Builds one row per JiangzheBean, and each row holds its own three-column photo grid backed by a
 * fresh ImgAdapter. Tapping the grid's last cell opens AddJzPhotoActivity for a result with
 * request code 4000, passing the outer row position and the name so the host Activity can tie the
 * result to that row. Tapping any other cell opens a full-screen viewer over the images that come
 * before the last cell.
 */
package com.bravalio.meeting.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import com.bravalio.meeting.ui.activity.AddJzPhotoActivity;
import com.bravalio.meeting.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ZhiXingMeetJZAdapter extends BaseQuickAdapter<MeetListModel.DataBeanX.DataBean.JiangzheBean, BaseViewHolder> {

    private Activity mContext;

    public ZhiXingMeetJZAdapter(List<MeetListModel.DataBeanX.DataBean.JiangzheBean> jiangzheBeans, Activity activity) {
        super(R.layout.item_zx_meet_jz, jiangzheBeans);
        mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetListModel.DataBeanX.DataBean.JiangzheBean item) {
        helper.setText(R.id.itemJzName, "讲师照片-" + item.getJiangzhe_name() + "（多张上传）");
        if (!TextUtils.isEmpty(item.getFileUrl())) {
            helper.setText(R.id.itemBtnWenJian, "已上传课件");
        }
        RecyclerView imgHuiYiRv = helper.getView(R.id.imgHuiYiRv);

        // A new layout manager and adapter are attached on every bind, so the nested grid always
        // reflects the current item's list.
        imgHuiYiRv.setLayoutManager(new GridLayoutManager(mContext, 3));

        List<String> strings = item.getStrings();
        // An empty list gets a "button" entry so the grid always has at least one cell, which the
        // click handler treats as the add cell. The entry is added to the list returned by
        // getStrings itself.
        if (strings.size() == 0) {
            strings.add("button");
        }

        int adapterPosition = helper.getAdapterPosition();
        ImgAdapter adapter = new ImgAdapter(strings, mContext);
        imgHuiYiRv.setAdapter(adapter);
        addOnClick(adapter, adapterPosition, item.getJiangzhe_name(), strings);

    }

    /**
     * Registers item_add_iv clicks on the nested grid. The outer position, the name and the photo
     * list are captured when the row is bound.
     */
    private void addOnClick(final ImgAdapter adapter, final int adapterPosition, final String name, final List<String> photos) {
        adapter.addChildClickViewIds(R.id.item_add_iv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List data = adapter.getData();
                List<Object> list = new ArrayList<>();
                // The copy leaves out the last entry, the add cell, so the viewer pages only
                // through earlier cells; for example, data [a, b, button] gives [a, b].
                for (int i = 0; i < data.size() - 1; i++) {
                    list.add(data.get(i));
                }
                final ImageView imageView = view.findViewById(R.id.item_add_iv);
                if (position == (data.size() - 1)) {
                    Intent intent = new Intent(mContext, AddJzPhotoActivity.class);
                    intent.putExtra("index", adapterPosition);
                    intent.putExtra("jz_name", name);
                    // Photos go along only when the list has more than one entry, so a list
                    // holding just one entry sends none.
                    if (photos.size() > 1) {
                        intent.putStringArrayListExtra("tupian", (ArrayList<String>) photos);
                    }
                    mContext.startActivityForResult(intent, 4000);
                } else {
                    new XPopup.Builder(mContext)
                            .asImageViewer(imageView, position, list, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    popupView.updateSrcView(imageView);
                                }
                            }, new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                }
            }
        });
    }
}
