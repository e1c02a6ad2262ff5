/*
 * Lets the user take a photo or pick one from the gallery, shows it in the card image view and
 * uploads it. A click goes through the camera permission helper to either the camera or the
 * picker, each with its own request code. onActivityResult shows the returned path and passes it
 * to imagePut, which compresses the file with Luban and has the presenter send it as a multipart
 * form. On success the returned name is saved in shared preferences, and initVorD shows the saved
 * image when the screen is opened again.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.EmpCardContract;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.presenter.EmpCardPresenter;
import com.bravalio.meeting.utils.FileUtil;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.MatisseUtils;
import com.bravalio.meeting.utils.MyMatisseUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EmpCardActivity extends BaseActivity implements EmpCardContract.View {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.btnShoot)
    TextView btnShoot;
    @BindView(R.id.btnChoose)
    TextView btnChoose;
    @BindView(R.id.ivIdCard)
    ImageView ivIdCard;
    /**
     * Request codes that let onActivityResult tell a camera result (P_CODE) from a picker result
     * (X_CODE).
     */
    private static int P_CODE = 3001;
    private static int X_CODE = 3002;
    /**
     * Holds the capture target between dispatchCaptureIntent and onActivityResult, where
     * getCurrentPhotoPath reads it back.
     */
    private MediaStoreCompat mediaStoreCompat;
    private EmpCardPresenter presenter;


    @Override
    protected void initPresenter() {
        presenter = new EmpCardPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("工作证上传");
        baseBtnBack.setOnClickListener(this);
        btnShoot.setOnClickListener(this);
        btnChoose.setOnClickListener(this);
        mediaStoreCompat = new MediaStoreCompat(mContext);
        // The capture strategy supplies the file provider authority and the directory used for
        // camera output files.
        mediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true,"com.bravalio.meeting.fileprovider","meet"));
        String url = (String) SharedPreferencesUtils.getData("renzhen_url", "");
        // When an image was uploaded before, its saved URL is loaded right away; an empty stored
        // value leaves the view as it is.
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.loadUrlImage(mContext, url, ivIdCard);
        }
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnShoot:
                //拍摄
                MyMatisseUtils.xiangJiQuanXian(EmpCardActivity.this, new MyMatisseUtils.TongYi() {
                    @Override
                    public void onOk() {
                        mediaStoreCompat.dispatchCaptureIntent(mContext, P_CODE);
                        showToast("请将证件位于屏幕中间拍摄");
                    }
                });
                break;
            case R.id.btnChoose:
                //相册选择
                MyMatisseUtils.xiangJiQuanXian(EmpCardActivity.this, new MyMatisseUtils.TongYi() {
                    @Override
                    public void onOk() {
                        // The chosen image comes back to onActivityResult under X_CODE.
                        MatisseUtils.chooseAddPImage(mContext, X_CODE, 1);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled capture, is ignored.
        if (requestCode == P_CODE && resultCode == RESULT_OK) {
            String photoPath = mediaStoreCompat.getCurrentPhotoPath();
            GlideUtils.loadCamera(mContext, photoPath, ivIdCard);
            imagePut(photoPath);
        } else if (requestCode == X_CODE && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            // Each returned path is shown and uploaded in turn. With several paths the view ends
            // on the last one, and one upload starts per path.
            for (int i = 0; i < list.size(); i++) {
                GlideUtils.loadCamera(mContext, list.get(i), ivIdCard);
                imagePut(list.get(i));
            }
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_emp_card;
    }

    @Override
    public void Success(FileModel result) {
        closeLoading();
        // Two values are saved: the returned name with a fixed address prefix, which initVorD
        // loads for display, and the bare name.
        SharedPreferencesUtils.putData("renzhen_url", "http://files.example/" + result.getData());
        SharedPreferencesUtils.putData("renzhen_url_no", result.getData());
        showToast("上传成功");
        // The pass flag is set to false after every successful upload.
        SharedPreferencesUtils.putData("is_renzhen_pass",false);
    }

    @Override
    public void Fail(String errorMsg) {
        closeLoading();
        showToast(errorMsg);
    }

    @Override
    public void Success(String result) {

    }

    private void imagePut(String photoPath) {
        // The compressed copy is written under FileUtil.getPath(); ignoreBy(100) leaves files
        // under 100 KB uncompressed.
        Luban.with(mContext).load(new File(photoPath))
                .ignoreBy(100)
                .setTargetDir(FileUtil.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("压缩成功" + file.getPath());
                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM);
                        // The file passed to onSuccess is sent as the form part "image" under its
                        // own file name.
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("image", file.getName(), body);
                        presenter.putIdCard(builder.build());
                        // Loading starts only after compression succeeds. A compression error is
                        // logged and told to the user.
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩错误" + e);
                        showToast("图片压缩失败");
                    }
                }).launch();
    }
}
