/*
 * Drives the settings screen: `initVorD` loads the saved login phone, token and push flags into
 * fields, sets the push label and reads the installed version code. `widgetClick` handles every
 * tap. Some taps open another screen, some clear the login flags, and others send a request
 * through `UpDatePresenter`. Requests show a loading indicator, and it is closed in whichever
 * `Success` or `Fail` callback answers. The push toggle works with the EasyPermissions callbacks,
 * which finish the switch once the phone-state permission is answered. Both the push flag and the
 * permission flag persist in SharedPreferences across visits.
 */
package com.bravalio.meeting.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.hailong.appupdate.AppUpdateManager;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bravalio.meeting.MyApp;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.UpDateContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.UpDateModel;
import com.bravalio.meeting.net.presenter.UpDatePresenter;
import com.bravalio.meeting.utils.ActivityManage;
import com.bravalio.meeting.utils.CheckUpDateUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description: 设置界面
 */
public class SetActivity extends BaseActivity implements UpDateContract.View, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.btnPhone)
    TextView btnPhone;
    @BindView(R.id.btnPwd)
    TextView btnPwd;
    @BindView(R.id.btnHuanCun)
    TextView btnHuanCun;
    @BindView(R.id.btnOut)
    TextView btnOut;
    @BindView(R.id.btnUpDate)
    ConstraintLayout btnUpDate;
    @BindView(R.id.btn_push)
    RelativeLayout btnPush;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.btnZhuXiao)
    TextView btnZhuXiao;
    @BindView(R.id.btnYinSi)
    TextView btnYinSi;
    @BindView(R.id.btnYongHu)
    TextView btnYongHu;
    /**
     * Phone and token are read once in `initVorD` and reused as arguments for the account-cancel
     * and update requests.
     */
    private String mPhone;
    private UpDatePresenter presenter;
    private String token;
    private boolean isOpenPush = true;//用于判断是否要开启推送
    /**
     * Both flags are overwritten in `initVorD`. The stored default for this one is false, so it
     * stays false until `onPermissionsGranted` has saved true.
     */
    private boolean isOpenPhoneRoot = true;//以此作为推送获取手机信息的权限标志
    /**
     * Installed version code, compared against the server's version in `Success(UpDateModel)`.
     */
    private long versionCode;

    @Override
    protected int setLayout() {
        return R.layout.activity_set;
    }

    @Override
    protected void initPresenter() {
        presenter = new UpDatePresenter(this);
    }

    /**
     * Registers this activity as the click listener of every bound control, so all taps arrive in
     * `widgetClick`. It then loads the stored values; an empty string means no login was saved.
     */
    @Override
    protected void initVorD() {
        baseTvTitle.setText("设置");
        baseBtnBack.setOnClickListener(this);
        btnPhone.setOnClickListener(this);
        btnPwd.setOnClickListener(this);
        btnHuanCun.setOnClickListener(this);
        btnOut.setOnClickListener(this);
        btnUpDate.setOnClickListener(this);
        btnPush.setOnClickListener(this);
        btnZhuXiao.setOnClickListener(this);
        btnYinSi.setOnClickListener(this);
        btnYongHu.setOnClickListener(this);
        mPhone = (String) SharedPreferencesUtils.getData("login_mobile", "");
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        isOpenPush = (boolean) SharedPreferencesUtils.getData("open_push", true);
        isOpenPhoneRoot = (boolean) SharedPreferencesUtils.getData("open_phone_root", false);
        //设置推动开关的初始状态
        if (isOpenPush) {
            tvPush.setText("开启");
        } else {
            tvPush.setText("关闭");
        }
        //获取当前软件的版本号
        versionCode = CheckUpDateUtils.getAppVersionCode(mContext);
    }

    @Override
    protected void widgetClick(View v) {
        // Dispatches on the tapped view's id; an id with no case is ignored.
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnPhone:
                startActivity(new Intent(mContext, SetPhoneActivity.class));
                break;
            case R.id.btnPwd:
                startActivity(new Intent(mContext, SetPwdActivity.class));
                break;
            case R.id.btnHuanCun:
                startActivity(new Intent(mContext, SetHuanCunActivity.class));
                break;
            // The login screen is started before `finishAll` runs, and the login and selection
            // flags are reset in between.
            case R.id.btnOut:
                //退出登录
                startActivity(new Intent(mContext, LoginActivity.class));
                SharedPreferencesUtils.putData("is_login", false);
                SharedPreferencesUtils.putData("select_model", 0);
                ActivityManage.finishAll();
                break;
            case R.id.btnUpDate:
                //检查更新
                presenter.upDateApp(token);
                // The loading indicator stays up until `Success(UpDateModel)` or `Fail` closes it.
                showLoading();
                break;
            // Example: if `open_push` is stored as true, a tap flips it to false, shows 关闭 and
            // stops push only when the permission flag is set. A second tap with no permission yet
            // requests READ_PHONE_STATE and leaves the label unchanged.
            case R.id.btn_push:
                //推送开关
                isOpenPush = !isOpenPush;
                if (isOpenPush) {
                    if (isOpenPhoneRoot) {
                        tvPush.setText("开启");
                        JPushInterface.resumePush(MyApp.getInstance());
                    } else {
                        // Request code 0; the outcome arrives in `onPermissionsGranted` or
                        // `onPermissionsDenied`.
                        EasyPermissions.requestPermissions(this, "推送服务需要获取手机信息权限", 0, Manifest.permission.READ_PHONE_STATE);
                    }
                } else {
                    tvPush.setText("关闭");
                    if (isOpenPhoneRoot) {
                        JPushInterface.stopPush(MyApp.getInstance());
                    }
                }
                // The new state is saved at once, even while a permission request is pending. A
                // denial later overwrites it with false.
                SharedPreferencesUtils.putData("open_push", isOpenPush);
                break;
            case R.id.btnZhuXiao:
                //确认注销弹窗
                new XPopup.Builder(this).asConfirm("注销提醒", "您确定要注销此账号吗？注销后将无法保存此账号的所有数据",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //执行注销
                                presenter.zhuXiao(mPhone,token);
                                showLoading();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
                break;
            case R.id.btnYinSi:
                // Opens the agreement page in `WebActivity` with the given title.
                WebActivity.jumpTo(this,"http://app.meetingserver.example/api/ag/secrecy_agreement","隐私协议");
                break;
            case R.id.btnYongHu:
                WebActivity.jumpTo(this,"http://app.meetingserver.example/api/ag/user_agreement","服务协议");
                break;
        }
    }


    /**
     * Hands the system result to EasyPermissions, which calls back the granted or denied method
     * below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //申请权限的回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Initializes the push SDK in debug mode and records the permission. Later toggles then go
     * straight to resume or stop without asking again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 初始化极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        isOpenPhoneRoot = true;
        SharedPreferencesUtils.putData("open_phone_root",true);
        tvPush.setText("开启");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Push stays off, as the label shows.
        isOpenPush = false;
        SharedPreferencesUtils.putData("open_push", false);
        // A toast appears only when the user chose not to be asked again; a plain denial is
        // silent.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ToastUtils.showShortToast(mContext, "拒绝此权限可能会影响到推送功能");
        }
    }

    /**
     * Example: if the server title is "12" and the installed code is 11, then 12 > 11 and an
     * update dialog is built. Equal or lower values show a centered "already latest" toast.
     */
    @Override
    public void Success(UpDateModel upDateModel) {
        closeLoading();
        //获取服务器返回的版本号
        long versionServer = Long.valueOf(upDateModel.getData().getTitle());
        //获取服务器返回的更新的内容
        String content = upDateModel.getData().getText();
        //获取服务器返回的更新地址
        String url = "https://app.meetingserver.example/uploads/" + upDateModel.getData().getFile();
        //对比此软件的版本和现在最新的版本(服务器返回的版本)
        if (versionServer > versionCode) {
            //执行更新
            //更新的内容
            String[] updateArr = new String[]{content};
            AppUpdateManager.Builder builder = new AppUpdateManager.Builder(this);
            // A single update note is shown, and with `updateForce(false)` the update is not
            // forced.
            builder.apkUrl(url)
                    .updateContent(updateArr)
                    .updateForce(false)
                    .build();
        } else {
            Toast toast = Toast.makeText(mContext, "当前已是最新版本", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * After the account is cancelled, this runs the same login reset as the logout button, then
     * shows a toast.
     */
    @Override
    public void Success(EmptyModel emptyModel) {
        closeLoading();
        //返回登录界面
        startActivity(new Intent(mContext, LoginActivity.class));
        SharedPreferencesUtils.putData("is_login", false);
        SharedPreferencesUtils.putData("select_model", 0);
        ActivityManage.finishAll();
        showToast("注销成功");
    }

    /**
     * Shared by the update and cancel-account requests; it closes the loading indicator and shows
     * the server message.
     */
    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
    }
}
