/*
 * Takes a face photo with the camera, shows it, and uploads a compressed copy. The server path
 * returned by the upload is stored in facePath and the placeholder image is hidden. Pressing
 * verify sends the stored card path and facePath for comparison. A successful comparison shows a
 * dialog whose confirm action records the pass in shared preferences and closes the screen. The
 * two Success overloads tell the upload result (FileModel) apart from the comparison result
 * (String).
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.EmpCardContract;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.presenter.EmpCardPresenter;
import com.bravalio.meeting.utils.FileUtil;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 人脸识别
 */
public class ArcFaceActivity extends BaseActivity implements EmpCardContract.View {


    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.btnRz)
    TextView btnRz;
    @BindView(R.id.btnHq)
    TextView btnHq;
    @BindView(R.id.ivFace)
    ImageView ivFace;
    /**
     * Placeholder image over the face area; it is hidden once an upload succeeds.
     */
    @BindView(R.id.iv1)
    ImageView ivFacePlaceholder;

    private EmpCardPresenter presenter;

    private MediaStoreCompat mediaStoreCompat;

    private static int P_CODE=3003;

    /**
     * CardPath is read from shared preferences only in initVorD; facePath stays null until a face
     * upload succeeds.
     */
    private String CardPath;
    private String facePath;

    @Override
    protected void initPresenter() {
        presenter=new EmpCardPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("人脸识别");
        baseBtnBack.setOnClickListener(this);
        btnRz.setOnClickListener(this);
        btnHq.setOnClickListener(this);

        // An empty value here means no card photo is stored, and verify then refuses to run.
        CardPath= (String) SharedPreferencesUtils.getData("renzhen_url_no","");

        mediaStoreCompat=new MediaStoreCompat(mContext);
        mediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, "com.bravalio.meeting.fileprovider", "meet"));



    }

    @Override
    protected int setLayout() {
        return R.layout.activity_arc_face;
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnRz:
                // Both paths must be present before comparing; the card check comes first, so its
                // message wins when both are missing.
                if (TextUtils.isEmpty(CardPath)){
                    showToast("请先去上传证件照");
                    return;
                }

                if (TextUtils.isEmpty(facePath)){
                    showToast("请先获取人脸照");
                    return;
                }

                // Loading is shown right after the request; either Success(String) or Fail closes
                // it.
                presenter.faceDuiBi(CardPath,facePath);
                showLoading();

                break;
            case R.id.btnHq:

                // The prompt toast is shown right after the camera intent is sent, not after the
                // photo is taken.
                mediaStoreCompat.dispatchCaptureIntent(mContext,P_CODE);

                showToast("请对准自己拍一张人脸照");



                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo is shown locally at once, before compression and upload finish.
        if (requestCode == P_CODE && resultCode == RESULT_OK) {
            String path_camera = mediaStoreCompat.getCurrentPhotoPath();
            GlideUtils.loadCamera(mContext,path_camera,ivFace);
            imagePut(path_camera);
        }
    }

    /**
     * Compresses with Luban, leaving files under 100 KB unchanged, then posts the result as the
     * "image" form field. A compression error is logged and told to the user, and no upload starts.
     */
    private void imagePut(String filePath) {


        Luban.with(mContext)
                .load(new File(filePath))
                .ignoreBy(100)
                .setTargetDir(FileUtil.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("开始压缩");
                    }
                    @Override
                    public void onSuccess(File file) {
                        LogUtils.d("压缩成功"+file.getPath());

                        // 创建 RequestBody，用于封装 构建RequestBody
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        //添加参数
                        MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("image", file.getName(), requestFile);
                        //添加请求
                        presenter.putIdCard(builder.build());
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩错误"+e);
                        showToast("图片压缩失败");
                    }
                }).launch();
    }

    @Override
    public void Success(FileModel bean) {
        closeLoading();
        // The returned server path, not the local file, is what verify later sends for comparison.
        facePath=bean.getData();
        ivFacePlaceholder.setVisibility(View.GONE);

    }

    /**
     * Called with the comparison message, which is shown as a toast before the dialog.
     */
    @Override
    public void Success(String bean) {
        closeLoading();
        showToast(bean);
        new XPopup.Builder(this)
                .asConfirm("", "认证成功,是否返回继续注册？", "",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The pass flag is stored only when the user confirms; cancelling
                                // leaves it unset and keeps the screen open.
                                SharedPreferencesUtils.putData("is_renzhen_pass",true);
                                finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, true)
                .show();

    }

    /**
     * Shared by the upload and the comparison, so a failed upload leaves facePath unchanged.
     */
    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
    }

}
