/*
 * Feedback screen that collects a text, a contact (phone number or email) and up to nine images,
 * then sends them through FeedbackPresenter. The image grid is backed by a list whose last entry
 * is the string "button", standing for the add tile: tapping the tile opens the picker, tapping an
 * image opens a viewer, and a long press offers removal. Each picked path is compressed with Luban
 * and uploaded through presenter.putImage. Success(FileModel) and Fail count the results against
 * the picked batch and restore the add tile once every image has been accounted for. On submit,
 * the entries in front of the tile are joined into one comma-separated string.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.FeedbackContract;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.presenter.FeedbackPresenter;
import com.bravalio.meeting.ui.adapter.ImgAdapter;
import com.bravalio.meeting.utils.FileUtil;
import com.bravalio.meeting.utils.ImageLoader;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.MatisseUtils;
import com.bravalio.meeting.utils.MyMatisseUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.bravalio.meeting.utils.StringUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 意见反馈页面
 */

public class FeedbackActivity extends BaseActivity implements FeedbackContract.View {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btnTijiao)
    TextView btnTijiao;
    @BindView(R.id.editFeed)
    EditText editFeed;
    @BindView(R.id.editPhone)
    EditText editPhone;

    /**
     * Created in initPresenter and used both for the image uploads and for the final feedback
     * submission.
     */
    private FeedbackPresenter presenter;
    private List<String> list; //图片列表
    private ImgAdapter adapter;
    /**
     * Paths from the latest picker result; its size is how many upload results the current batch
     * waits for. A failed image leaves it, and it is emptied once the batch is complete.
     */
    private List<String> strings;
    /**
     * Server paths returned by the uploads of the current batch. Its size is compared with
     * strings, and it is cleared when the batch completes.
     */
    private List<String> urlPath;
    /**
     * Login token and type are read from shared preferences in initVorD, with "" and 0 when
     * nothing is stored. The token goes into each upload form and into the feedback request; the
     * type goes only into the feedback request.
     */
    private String token;
    private int type;
    private static int PHONE_CODE = 5001; //选择图片请求码

    @Override
    protected void initPresenter() {
        presenter = new FeedbackPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("意见反馈");
        baseBtnBack.setOnClickListener(this);
        btnTijiao.setOnClickListener(this);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        type = (int) SharedPreferencesUtils.getData("login_type", 0);

        editPhone.setInputType(32);

        // Three images per row.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        list = new ArrayList<>();
        // Placeholder for the add tile. It is kept as the last entry, and the click handlers rely
        // on that to tell the tile apart from images.
        list.add("button");
        adapter = new ImgAdapter(list, mContext);
        recycler.setAdapter(adapter);
        // Wires tap and long press on item_add_iv. The request code ties picker results back to
        // onActivityResult.
        rvOnClick(adapter, PHONE_CODE);

        urlPath = new ArrayList<>();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_feed;
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnTijiao:
                // Join every entry except the trailing placeholder with commas, e.g.
                // ["a","b","button"] -> "a,b". With only the placeholder, an empty string is sent.
                // A copy with the placeholder last, also while uploads have taken it out.
                List<String> list = new ArrayList<>(adapter.getData());
                list.remove("button");
                list.add("button");
                StringBuffer sf = new StringBuffer();
                if ((list.size() - 1) > 0) {
                    for (int i = 0; i < list.size() - 1; i++) {
                        sf.append(list.get(i));
                        if (i < list.size() - 2) {
                            sf.append(",");
                        }
                    }
                }

                String editPhoneStr = editPhone.getText().toString();
                String editFeedStr = editFeed.getText().toString();
                // Feedback text is required, and the contact must pass StringUtils as a phone
                // number or as an email; otherwise nothing is sent.
                if (TextUtils.isEmpty(editFeedStr)) {
                    showToastL("请填写意见");
                } else if (StringUtils.isPhoneNumber(editPhoneStr) || StringUtils.isEmail(editPhoneStr)) {
                    // Success(String) then ends the screen after showing the returned message.
                    presenter.putFeedback(editPhoneStr, editFeedStr, sf.toString(), type, token);
                } else {
                    showToastL("请输入合法的联系方式");
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from this picker with RESULT_OK start a batch, so a cancelled pick changes
        // nothing.
        if (requestCode == PHONE_CODE && resultCode == RESULT_OK) {
            // The batch size is stored before any upload starts, because the upload callbacks
            // compare their count against it.
            strings = Matisse.obtainPathResult(data);
            for (int i = 0; i < strings.size(); i++) {
                // Each path is compressed and uploaded on its own, and the results arrive one by
                // one in Success(FileModel) or Fail.
                imagePut(strings.get(i));
            }
            showLoading();
            showToast("同时上传多张图,请稍等");
        }
    }

    /**
     * Attaches the tap and long-press handlers for item_add_iv to the grid adapter. The code
     * argument is the request code handed to the picker.
     */
    private void rvOnClick(ImgAdapter myAdapter, int code) {
        //点击
        myAdapter.addChildClickViewIds(R.id.item_add_iv);
        myAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tile action runs only inside onOk, the callback that
                // MyMatisseUtils.xiangJiQuanXian hands back.
                MyMatisseUtils.xiangJiQuanXian(FeedbackActivity.this, new MyMatisseUtils.TongYi() {
                    @Override
                    public void onOk() {
                        List<String> data = adapter.getData();

                        // Every entry except the last, i.e. the images without the add tile, used
                        // as the viewer's gallery.
                        List<Object> urlList = new ArrayList();
                        for (int i = 0; i < data.size() - 1; i++) {
                            urlList.add(data.get(i));
                        }

                        ImageView imageView = view.findViewById(R.id.item_add_iv);
                        // The last position is the add tile.
                        if (position == data.size() - 1) {
                            // Room left under nine images. For example, 7 images plus the tile
                            // gives 9 - (8 - 1) = 2, so the picker allows two more; at 9 images
                            // the result is 0 and only a toast is shown.
                            int remaining = 9 - (myAdapter.getData().size() - 1);
                            if (remaining > 0) {
                                MatisseUtils.chooseAddPImage(mContext, code, remaining);
                            } else {
                                showToastL("已满9张图片,请先移出");
                            }
                        } else {
                            // Opens a viewer at the tapped image over urlList. The source view is
                            // refreshed on each page change, and the save button is hidden.
                            new XPopup.Builder(mContext)
                                    .asImageViewer(imageView, position, urlList, new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            popupView.updateSrcView(imageView);
                                        }
                                    }, new ImageLoader()).isShowSaveButton(false).show();
                        }
                    }
                });
            }
        });
        //长按点击
        myAdapter.addChildLongClickViewIds(R.id.item_add_iv);
        myAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The add tile cannot be removed; any other item asks for confirmation first.
                if (position != adapter.getData().size() - 1) {
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                            .asConfirm("确定要移出该照片吗?", "", "取消", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Removes the position captured when the long press started.
                                    adapter.remove(position);
                                }
                            }, null, false).show();
                }
                // Returning true consumes the long press on every item, the tile included.
                return true;
            }
        });
    }

    @Override
    public void Success(String s) {
        // Ends the screen after showing the returned message.
        closeLoading();
        showToast(s);
        finish();
    }

    @Override
    public void Success(FileModel s) {
        // The add tile is taken out while images arrive, so each new image lands after the
        // previous one and not after the tile.
        adapter.remove("button");
        urlPath.add(s.getData());
        // The grid shows the full address: a fixed base plus the returned path. These entries are
        // the ones joined on submit.
        adapter.addData("http://uploads.example/" + s.getData());
        // The batch is complete, e.g. three picked and three returned. The tile goes back at the
        // end, and both lists reset for the next pick.
        if (urlPath.size() == strings.size()) {
            closeLoading();
            showToast("全部上传完成");
            adapter.addData("button");
            urlPath.clear();
            strings.clear();
        }
    }

    /**
     * Any failure closes the loading dialog. A failed image of the current batch leaves it, so the
     * batch still completes with the images that did upload and the add tile returns.
     */
    @Override
    public void Fail(String s) {
        closeLoading();
        showToastL(s);
        // With no batch running, only the message is shown.
        if (strings != null && !strings.isEmpty()) {
            strings.remove(0);
            // For example, three picked, two uploaded and one failed: strings drops to 2, which
            // equals urlPath, so the batch ends. Only the size of strings is read afterwards, so
            // it does not matter which path is removed.
            if (urlPath.size() == strings.size()) {
                // Removing and then adding moves the tile to the end, or puts it back if an
                // earlier success had taken it out.
                adapter.remove("button");
                adapter.addData("button");
                urlPath.clear();
                strings.clear();
            }
        }
    }

    // 上传图片
    private void imagePut(String path) {
        // Compresses the picked image with Luban into FileUtil.getPath(), leaving files under 100
        // KB uncompressed. The result is then uploaded as a multipart form.
        Luban.with(mContext)
                .load(new File(path))                     //传人要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(FileUtil.getPath())                        //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("压缩成功" + file.getPath());
                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM);
                        // The form fields are the file under "image" and the login token under
                        // "lotoken".
                        builder.addFormDataPart("image", file.getName(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), file));

                        builder.addFormDataPart("lotoken", token);
                        presenter.putImage(builder.build());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No request is made for this path: it fails like an upload would.
                        LogUtils.d("压缩错误" + e);
                        Fail("图片压缩失败");
                    }
                }).launch();
    }
}
