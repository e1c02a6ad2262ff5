/*
 * Lets the user change the login phone number. `initVorD` loads the token and current phone. The
 * code button validates the new number, starts a 60-second countdown on itself and asks
 * `SetPhonePresenter` to send a code. The OK button validates the number and code and sends the
 * change. A reply equal to the success text logs the user out back to the login screen.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.SetPhoneContract;
import com.bravalio.meeting.net.presenter.SetPhonePresenter;
import com.bravalio.meeting.utils.ActivityManage;
import com.bravalio.meeting.utils.CountDownTimerUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.bravalio.meeting.utils.StringUtils;

/**
 *  Description: 设置手机号
 */
public class SetPhoneActivity extends BaseActivity implements SetPhoneContract.View {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.btnCode)
    TextView btnCode;
    @BindView(R.id.editCode)
    EditText editCode;
    @BindView(R.id.btnOk)
    TextView btnOk;


    private SetPhonePresenter presenter;
    /**
     * The saved login phone, used to reject a new number identical to the current one.
     */
    private String oldPhone;
    private String token;


    @Override
    protected int setLayout() {
        return R.layout.activity_set_phone;
    }


    @Override
    protected void initPresenter() {
        presenter = new SetPhonePresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("更换手机号");
        baseBtnBack.setOnClickListener(this);
        btnCode.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        // An empty string is used when no token or phone was saved.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        oldPhone = (String) SharedPreferencesUtils.getData("login_mobile", "");
    }


    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnOk:
                String mPhone = editPhone.getText().toString().trim();
                String mCode = editCode.getText().toString().trim();
                // Checks run in order, and only the first failure is shown: number format, then
                // empty code, then same as the old number. Only when all pass are the request sent
                // and the loading indicator shown.
                if (!StringUtils.isPhoneNumber(mPhone)) {
                    showToast("手机号不正确");
                } else if (TextUtils.isEmpty(mCode)) {
                    showToast("验证码不能为空");
                } else if (mPhone.equals(oldPhone)) {
                    showToast("新手机号和之前不能相同");
                } else {
                    presenter.upDatePhone(mPhone, mCode, token);
                    showLoading();
                }
                break;
            case R.id.btnCode:
                String phone = editPhone.getText().toString().trim();
                if (!StringUtils.isPhoneNumber(phone)) {
                    showToast("手机号不正确");
                } else if (phone.equals(oldPhone)) {
                    showToast("新手机号和之前不能相同");
                } else {
                    //开始计时
                    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(btnCode, 60 * 1000, 1000);
                    countDownTimerUtils.start();
                    //发送验证码
                    presenter.getCode(phone);

                }
                break;
        }
    }

    @Override
    public void Success(String msg) {
        closeLoading();
        showToast(msg);
        // Every reply is shown as a toast. Only an exact match with the success text resets the
        // login flags and returns to the login screen; any other message leaves the user here.
        if (msg.equals("成功")) {
            //跳转到登录页，重新登录
            startActivity(new Intent(mContext, LoginActivity.class));
            SharedPreferencesUtils.putData("is_login", false);
            SharedPreferencesUtils.putData("select_model", 0);
            ActivityManage.finishAll();
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
    }
}
