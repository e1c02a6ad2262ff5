/*
 * Lists lecturer entries, each with a courseware label and a three-column grid of photos built
 * from two parallel lists of image paths and image types. Every bind creates a new inner image
 * adapter for the row and attaches its tap and long-press handlers. A tap opens a full-screen
 * viewer over all of that entry's images, starting at the tapped one. A long press either shows a
 * toast or posts a MeetBoHuiImge event carrying the outer row position and the image position, and
 * then opens an image picker through MatisseUtils.
 */
package com.bravalio.meeting.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.event.MeetBoHuiImge;
import com.bravalio.meeting.net.model.BoHuiImgModel;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.utils.ImageLoader;
import com.bravalio.meeting.utils.MatisseUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BoHuiMeetJZAdapter extends BaseQuickAdapter<MeetListModel.DataBeanX.DataBean.JiangzheBean, BaseViewHolder> {
    /**
     * Serves as the context for the inner grid's layout manager and adapter, the viewer popup, the
     * toast and the picker call.
     */
    private Activity mContext;

    public BoHuiMeetJZAdapter(@Nullable List<MeetListModel.DataBeanX.DataBean.JiangzheBean> data, Activity context) {
        super(R.layout.item_zx_meet_jz, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetListModel.DataBeanX.DataBean.JiangzheBean item) {
        helper.setText(R.id.itemJzName, "讲师照片-" + item.getJiangzhe_name() + "（多张上传）");


        // No file URL gives one label; with a URL, wenjian type "3" selects a different label from
        // every other type.
        if (!TextUtils.isEmpty(item.getFileUrl())) {
            // equals is called on the type itself, so any entry that has a file URL must also
            // carry a non-null type.
            if (item.getWenjianType().equals("3")) {
                helper.setText(R.id.itemBtnWenJian, "请更改课件");
            } else {
                helper.setText(R.id.itemBtnWenJian, "查看课件");
            }
        } else {
            helper.setText(R.id.itemBtnWenJian, "无课件");
        }


        RecyclerView rv = helper.getView(R.id.imgHuiYiRv);
        // A new layout manager and a new adapter are set on every bind because the row view may be
        // recycled from another entry.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<BoHuiImgModel> list = new ArrayList<>();
        List<String> strings = item.getStrings();
        List<String> typeList = item.getTypeList();
        // Pairs each path with the type at the same index, so typeList needs at least as many
        // entries as strings; e.g. paths a and b with types "1" and "2" give two models, with b
        // typed "2".
        for (int i = 0; i < strings.size(); i++) {
            BoHuiImgModel model = new BoHuiImgModel();
            model.setImgPath(strings.get(i));
            model.setType(typeList.get(i));
            list.add(model);
        }
        MeetBoHuiImgAdapter mMeetImgAdapter = new MeetBoHuiImgAdapter(list, mContext);
        rv.setAdapter(mMeetImgAdapter);
        // The outer row position is read at bind time and captured by the long-press handler for
        // the event it posts.
        addOnClick(mMeetImgAdapter, helper.getAdapterPosition());

    }

    private void addOnClick(MeetBoHuiImgAdapter mMeetImgAdapter, int adapterPosition) {

        mMeetImgAdapter.addChildClickViewIds(R.id.item_add_iv);
        mMeetImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer's list is rebuilt from the inner adapter's current data on each tap,
                // so it pages through every image of this entry and opens at the tapped index.
                List<BoHuiImgModel> data = adapter.getData();
                List<Object> urlList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    urlList.add(data.get(i).getImgPath());
                }

                ImageView imageView = view.findViewById(R.id.item_add_iv);

                new XPopup.Builder(mContext)
                        .asImageViewer(imageView, position, urlList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Whatever page is shown, the popup's source view is set back to
                                // the tapped image view.
                                popupView.updateSrcView(imageView);
                            }
                        }, new ImageLoader())
                        .isShowSaveButton(false)
                        .show();

            }
        });

        mMeetImgAdapter.addChildLongClickViewIds(R.id.item_add_iv);
        mMeetImgAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                List<BoHuiImgModel> data = adapter.getData();
                BoHuiImgModel model = data.get(position);
                // Type "2" images only get a toast; an image of any other type starts a
                // replacement.
                if (model.getType().equals("2")) {
                    Toast.makeText(mContext, "该图片不需要更换", Toast.LENGTH_SHORT).show();
                } else {
                    // The event goes out before the picker opens, so a subscriber already holds
                    // the outer row and image position when the picked image comes back.
                    EventBus.getDefault().post(new MeetBoHuiImge(adapterPosition, position));
                    MatisseUtils.chooseAddPImage(mContext, 2222, 1);
                }
                // Returning true consumes the long press, so the same gesture does not also count
                // as a tap.
                return true;
            }
        });

    }
}
