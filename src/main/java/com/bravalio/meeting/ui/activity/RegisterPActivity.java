/*
 * Registration form built from typed fields and a city popup. It also has two buttons that start
 * other screens, and it reflects their outcome through shared preferences that it reads on every
 * resume. The stored upload url from those preferences is sent to the presenter's registerP
 * together with the typed fields. The presenter answers through Success overloads for the city
 * list, the code request and the registration, and through Fail. Loading is opened around each
 * request and closed in those callbacks. A successful registration shows the message and finishes
 * the screen.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.RegisterContract;
import com.bravalio.meeting.net.model.CityModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.PositionModel;
import com.bravalio.meeting.net.model.RegisterCModel;
import com.bravalio.meeting.net.presenter.RegisterPresenter;
import com.bravalio.meeting.ui.popu.CityPopup;
import com.bravalio.meeting.utils.CountDownTimerUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.bravalio.meeting.utils.StringUtils;

/**
 *
 * 个人注册
 */
public class RegisterPActivity extends BaseActivity implements RegisterContract.View {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.edCom)
    EditText edCom;
    @BindView(R.id.edDep)
    EditText edDep;
    @BindView(R.id.edPos)
    EditText edPos;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.edPwd)
    EditText edPwd;
    @BindView(R.id.edCity)
    TextView edCity;
    @BindView(R.id.btnDiscern)
    TextView btnDiscern;
    @BindView(R.id.btnSubCard)
    TextView btnSubCard;
    @BindView(R.id.cbDeal)
    CheckBox cbDeal;
    @BindView(R.id.btnDeal)
    TextView btnDeal;
    @BindView(R.id.btnGetCode)
    TextView btnGetCode;
    @BindView(R.id.btnReg)
    TextView btnReg;
    @BindView(R.id.btnHS)
    ImageView btnHS;


    private RegisterPresenter presenter;

    /**
     * Read from preferences in onResume. It only changes btnDiscern's label and is not part of the
     * register request.
     */
    private boolean isRenZheng;
    /**
     * Value stored under renzhen_url, empty by default; it is sent with registration as it is, so
     * it is empty when nothing was stored.
     */
    private String url;

    @Override
    protected void initPresenter() {

        this.presenter = new RegisterPresenter(this);
    }

    @Override
    protected void initVorD() {

        baseTvTitle.setText("注册");

        baseBtnBack.setOnClickListener(this);
        edCity.setOnClickListener(this);
        btnSubCard.setOnClickListener(this);
        btnDiscern.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        btnHS.setOnClickListener(this);
        btnDeal.setOnClickListener(this);
        btnReg.setOnClickListener(this);
    }



    /**
     * Request code for the settings screen opened by the method below.
     */
    private final int INSTALL_PERMISS_CODE = 1234;

    /**
     * Opens the system page that lets this package install unknown apps; the package: Uri limits
     * the page to this app, and the result comes back under INSTALL_PERMISS_CODE.
     */
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI), INSTALL_PERMISS_CODE);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so coming back from EmpCardActivity or
        // ArcFaceActivity re-reads both keys. The labels only ever change to their success text
        // and are never reset here.
        super.onResume();

        isRenZheng = (boolean) SharedPreferencesUtils.getData("is_renzhen_pass", false);
        if(isRenZheng) {
            btnDiscern.setText("认证成功");
        }

        url = (String) SharedPreferencesUtils.getData("renzhen_url", "");
        if(!TextUtils.isEmpty(url)) {
            btnSubCard.setText("上传成功");
        }
    }

    @Override
    protected void widgetClick(View v) {

        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.edCity:
                showLoading();
                presenter.getCity();
                break;
            case R.id.btnSubCard:
                startActivity(new Intent(mContext, EmpCardActivity.class));
                break;
            case R.id.btnDiscern:
                startActivity(new Intent(mContext, ArcFaceActivity.class));
                break;
            case R.id.btnGetCode:
                String phone = edPhone.getText().toString().trim();
                if (!StringUtils.isPhoneNumber(phone)) {
                    showToast("手机号不正确");
                    return;
                } else {
                    // Here loading is shown as well, and Success(EmptyModel) or Fail closes it.
                    // The countdown keeps running after a failure.
                    new CountDownTimerUtils(btnGetCode, 60000, 1000).start();
                    presenter.getCode(phone);
                    showLoading();
                }
                break;

            case R.id.btnHS:
                // When pwdVisible is true this tap reveals the password, otherwise it masks it.
                // After each switch the cursor moves to the end of the text.
                if (pwdVisible) {
                    edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    btnHS.setImageResource(R.drawable.iv_show);
                    edPwd.setSelection(edPwd.getText().length());
                } else {
                    edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    btnHS.setImageResource(R.drawable.iv_hide);
                    edPwd.setSelection(edPwd.getText().length());
                }
                pwdVisible = !pwdVisible;
                break;
            case R.id.btnReg:
                String name = edName.getText().toString().trim();
                String city = edCity.getText().toString().trim();
                String com = edCom.getText().toString().trim();
                String dep = edDep.getText().toString().trim();
                String pos = edPos.getText().toString().trim();
                String mobile = edPhone.getText().toString().trim();
                String pwd = edPwd.getText().toString().trim();
                String code = edCode.getText().toString().trim();

                // The checks stop at the first problem, in this order: name, city, company,
                // department, position, phone, password, code, then the agreement box.
                if(TextUtils.isEmpty(name)) {
                    showToast("请输入项目");
                    return;
                }
                if(TextUtils.isEmpty(city)) {
                    showToast("请选择城市");
                    return;
                }
                if(TextUtils.isEmpty(com)) {
                    showToast("请输入公司");
                    return;
                }
                if(TextUtils.isEmpty(dep)) {
                    showToast("请输入部门");
                    return;
                }
                if(TextUtils.isEmpty(pos)) {
                    showToast("请输入职位");
                    return;
                }
                if(TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号");
                    return;
                }

                if(TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    return;
                }
                if(TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                if(!cbDeal.isChecked()) {
                    showToast("请同意用户协议");
                    return;
                }
                // Arguments follow registerP's parameter order, not the order the fields are read
                // above: three empty strings, then url, name, dep, pos, com, city, mobile, pwd,
                // code. Keep them aligned if that signature changes.
                presenter.registerP("", "", "", url, name, dep,
                        pos, com, city, mobile, pwd, code);
                showLoading();
                break;
            case R.id.btnDeal:
                // Opens the user agreement in WebActivity with a fixed address and title.
                WebActivity.jumpTo(mContext, "http://meeting.example/agreementtxt.html", "用户注册协议");
                break;
        }
    }

    /**
     * Starts true, so the first btnHS tap shows the password as plain text.
     */
    private boolean pwdVisible = true;



    @Override
    public void Success(CityModel model) {
        closeLoading();
        // The popup is given edCity, which the register checks read; null region data shows a
        // no-data toast instead.
        if(model.getRegionData() != null) {
            new XPopup.Builder(mContext)
                    .asCustom(
                            new CityPopup(mContext, edCity, model.getRegionData())
                    ).show();
        } else {
            showToast("暂无数据");
        }
    }

    @Override
    public void Success(EmptyModel model, String msg) {
        closeLoading();
        showToast(msg);
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        showToastL(msg);
    }

    @Override
    public void Success(RegisterCModel model, String msg) {
        closeLoading();
        showToast(msg);
        finish();
    }

    @Override
    public void Success(PositionModel model) {
        //不用
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_reg_person;
    }
}
