/*
 * Shows a scheduled meeting that arrives through the live_data extra and offers actions on it. The
 * user can start it through the meeting SDK, cancel it, edit it in YuYueMeetActivity, copy the
 * join details, view its QR image, or replace the image shown in imgZhu. Server results come back
 * through the MeetManagerContract callbacks. Replacing the image is a chain of steps: pick,
 * compress, upload the file, then send the returned file reference to upbanner. The activity also
 * listens for the SDK's meeting-finished event and then reports the end of the meeting to the
 * server.
 */
package com.bravalio.meeting.ui.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.MeetManagerContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.LiveListModel;
import com.bravalio.meeting.net.presenter.MeetManagerPresenter;
import com.bravalio.meeting.utils.FileUtil;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.ImageLoader;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.MatisseUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import meeting.confcloud.cn.bizaudiosdk.BizVideoService;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizMeetingFinishedListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class StartMeetActivity extends BaseActivity implements BizMeetingFinishedListener ,MeetManagerContract.View{

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.tvMeetName)
    TextView tvMeetName;
    @BindView(R.id.tvMeetTime)
    TextView tvMeetTime;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvPwd)
    TextView tvPwd;
    @BindView(R.id.openMeet)
    TextView openMeet;
    @BindView(R.id.cancelMeet)
    TextView cancelMeet;
    @BindView(R.id.changeMeet)
    TextView changeMeet;
    @BindView(R.id.btnCanHui)
    TextView btnCanHui;
    @BindView(R.id.btnGuanKan)
    TextView btnGuanKan;
    @BindView(R.id.imgZhu)
    ImageView imgZhu;
    @BindView(R.id.imgERCode)
    ImageView imgERCode;

    /**
     * initVorD reads this straight away, so opening the screen without the live_data extra fails
     * there.
     */
    private LiveListModel.DataBeanX.DataBean mDataBean;
    private BizVideoService bizVideoService;
    private MeetManagerPresenter presenter;
    private String name;
    private String mToken;
    private int loginType;

    /**
     * Request code for the image picker; onActivityResult uses it to recognise the picker's
     * result.
     */
    private final int ZHU_CODE=2020;

    @Override
    protected int setLayout() {
        return R.layout.activity_start_meet;
    }

    @Override
    protected void initPresenter() {
        presenter=new MeetManagerPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("预约会议详情");
        baseBtnBack.setOnClickListener(this);
        openMeet.setOnClickListener(this);
        cancelMeet.setOnClickListener(this);
        changeMeet.setOnClickListener(this);
        btnCanHui.setOnClickListener(this);
        btnGuanKan.setOnClickListener(this);
        imgZhu.setOnClickListener(this);
        // This registration is paired with the removal in onDestroy.
        bizVideoService= BizVideoService.getInstance(mContext);
        bizVideoService.addMeetingFinishedListener(this);
        name= (String) SharedPreferencesUtils.getData("login_name","");
        mToken= (String) SharedPreferencesUtils.getData("login_token","");
        loginType= (int) SharedPreferencesUtils.getData("login_type",0);
        mDataBean= (LiveListModel.DataBeanX.DataBean) getIntent().getSerializableExtra("live_data");
        tvMeetName.setText(mDataBean.getConfName());
        tvMeetTime.setText(mDataBean.getStartTime());
        tvTime.setText(mDataBean.getDuration());
        tvNumber.setText(mDataBean.getMeetingNo());
        tvPwd.setText(mDataBean.getHostKey());
        // If there is no stored file name, imgZhu keeps the image set in its layout.
        if (!TextUtils.isEmpty(mDataBean.getFile()))
            GlideUtils.loadUrlImage(mContext,"http://oss.meetapp.example/"+mDataBean.getFile(),imgZhu);
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.openMeet:
                BizVideoService.getInstance(mContext).setIsShowStream(mContext,true);
                bizVideoService.setInviteOptions_DATA(0x00000FF);
                // Sends the meeting's host id, the saved login name, and the meeting's own token
                // and number to the SDK. The two empty strings are passed as they are.
                bizVideoService.startMeeting(this,mDataBean.getHostId(),name,mDataBean.getToken(),mDataBean.getMeetingNo(),"","");
                break;
            case R.id.cancelMeet:
                // The cancel request is sent only after the confirm button is pressed, and
                // touching outside does not close the dialog. The loading dialog stays open until
                // a result callback closes it.
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .asConfirm("确定要取消本场会议吗？", "",
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.quxiaoMeet(mDataBean.getHuiyiid(),mDataBean.getLogin_name(),mToken);
                                        showLoading();
                                    }
                                }, null, false)
                        .show();
                break;
            case R.id.changeMeet:
                Intent intent=new Intent(mContext,YuYueMeetActivity.class);
                intent.putExtra("live_data",mDataBean);
                startActivity(intent);
                // Finishing here means leaving the edit screen does not return to this one with
                // the old details.
                finish();
                break;
            case R.id.btnCanHui:
                // Copies the meeting number, the host key text and a download line to the
                // clipboard. It then opens the app with a fixed package name if that app is
                // installed; if it is not, only the copy happens.
                ClipboardManager manager = (ClipboardManager) getSystemService(mContext.CLIPBOARD_SERVICE);
                manager.setText( "");
                manager.setText("会议号:"+tvNumber.getText().toString()+"\n"+"入会密码:"
                        +tvPwd.getText().toString()+"\n"+"App下载链接：http://app.meetapp.example/uploads/yuanshi/meet-release.apk");
                showToast("已复制 会议号和密码 到粘贴板");
                PackageManager packageManager = mContext.getPackageManager();
                Intent weChatIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                if (weChatIntent != null) {
                    mContext.startActivity(weChatIntent);
                }

                break;
            case R.id.btnGuanKan:
                showToast("保存二维码至相册分享");
                // The QR path from the meeting data is added to a fixed host to make the image
                // URL.
                String erCode="http://app.meetapp.example/"+mDataBean.getErweima();
                // The viewer opens from imgERCode, and its save button lets the user keep the
                // image.
                new XPopup.Builder(mContext).asImageViewer(imgERCode,erCode, new ImageLoader())
                        .isShowSaveButton(true)
                                .show();
                break;
            case R.id.imgZhu:
                MatisseUtils.chooseAddPImage(mContext,ZHU_CODE,1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bizVideoService.removeMeetingFinishedListener(this);
    }

    /**
     * The SDK calls this when a meeting ends. It shows a plain notice, then posts the token and
     * meeting id through jieshuMeet.
     */
    @Override
    public void onMeetingFinished() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("会议结束").setTitle("通知：");
        AlertDialog dialog = builder.create();
        dialog.show();
        MultipartBody.Builder bodyBuilder=new MultipartBody.Builder().setType(MultipartBody.FORM);
        bodyBuilder.addFormDataPart("lotoken",mToken);
        bodyBuilder.addFormDataPart("huiyiid",mDataBean.getHuiyiid());
        presenter.jieshuMeet(bodyBuilder.build());
    }

    @Override
    public void inMeetingStatus() {
        LogUtils.d("inMeetingStatus");
    }

    /**
     * Every plain-message result closes this screen, whichever action caused it.
     */
    @Override
    public void Success(String msg) {
        closeLoading();
        showToast(msg);
        finish();
    }

    /**
     * Second step of changing the image. The reply to loadImage carries the stored file reference,
     * which is posted to upbanner together with the token, meeting id and login type. Loading is
     * closed here and not reopened for upbanner.
     */
    @Override
    public void Success(FileModel model) {
        closeLoading();
        MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file",model.getData());
        builder.addFormDataPart("lotoken",mToken);
        builder.addFormDataPart("id",""+mDataBean.getId());
        builder.addFormDataPart("type",""+loginType);
        presenter.upbanner(builder.build());
    }

    @Override
    public void Success(EmptyModel model, String msg) {
        closeLoading();
        showToast(msg);
    }

    @Override
    public void Fail(String err) {
        closeLoading();
        showToast(err);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled pick, does nothing.
        if (requestCode==ZHU_CODE&&resultCode==RESULT_OK){
            List<String> path= Matisse.obtainPathResult(data);
            // Each returned path is previewed and uploaded in turn; if there are several, imgZhu
            // ends up showing the last one.
            for (int i=0;i<path.size();i++){
                GlideUtils.loadCamera(mContext,path.get(i),imgZhu);
                imagePut(path.get(i));
            }
        }
    }

    /**
     * Compresses the picked image into FileUtil.getPath() before uploading it. With ignoreBy(100),
     * Luban leaves files under 100 KB uncompressed.
     */
    private void imagePut(String path){
        Luban.with(mContext)
                .load(new File(path))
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
                        MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);
                        // The compressed file's own name becomes the file name of the upload part.
                        builder.addFormDataPart("image",file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"),file));
                        builder.addFormDataPart("lotoken",mToken);
                        presenter.loadImage(builder.build());
                        // Loading is shown only once compression succeeds. A compression error is
                        // logged and told to the user, with no upload.
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩错误"+e);
                        showToast("图片压缩失败");
                    }
                }).launch();
    }
}
