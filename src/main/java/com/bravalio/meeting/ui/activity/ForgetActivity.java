/*
 * Drives the password-reset screen: a phone field, an SMS code field and a new-password field
 * whose visibility can be toggled. Taps go through widgetClick, which checks the input, shows the
 * loading overlay and passes the request to ForgetPwdPresenter. The presenter answers through one
 * of the two Success overloads or through Fail, and each of these closes the overlay again. A
 * completed reset opens LoginActivity and writes logged-out values into the stored preferences.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.ForgetPwdContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.ForgetPwdModel;
import com.bravalio.meeting.net.presenter.ForgetPwdPresenter;
import com.bravalio.meeting.utils.CountDownTimerUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.bravalio.meeting.utils.StringUtils;

public class ForgetActivity extends BaseActivity implements ForgetPwdContract.View {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.edPwd)
    EditText edPwd;
    @BindView(R.id.btnGetCode)
    TextView btnGetCode;
    @BindView(R.id.btnHS)
    ImageView btnHS;
    @BindView(R.id.btnOk)
    TextView btnOk;

    private ForgetPwdPresenter presenter;
    /**
     * Means "the next tap on btnHS reveals the text". It flips after every tap, so the first tap
     * shows plain text, the second masks it again, and so on.
     */
    private boolean pwdVisible = true;

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view, so its answers arrive in Success and Fail
        // below.
        presenter = new ForgetPwdPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("忘记密码");
        baseBtnBack.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        btnHS.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_forget;
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnHS:
                if (pwdVisible) {
                    // Changing the transformation method can move the cursor, so both branches put
                    // the selection back at the end of the text.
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
            case R.id.btnGetCode:
                // Only this button checks the phone format, and an invalid number stops here
                // before any timer or request starts.
                if (!StringUtils.isPhoneNumber(edPhone.getText().toString().trim())){
                    showToast("手机号不正确");
                    return;
                }
                // Counts down 60 000 ms in 1 000 ms steps on the button itself, about 60 ticks. It
                // starts before the request is sent, and a failed request does not stop it.
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(btnGetCode, 60000, 1000);
                countDownTimerUtils.start();
                presenter.getCode(edPhone.getText().toString().trim());
                showLoading();
                break;
            case R.id.btnOk:
                // All three values are trimmed, so input made only of spaces counts as empty. The
                // checks run phone, then code, then password, and stop at the first empty one with
                // its own toast; the phone format is not checked on this path.
                String phone = edPhone.getText().toString().trim();
                String code = edCode.getText().toString().trim();
                String pwd = edPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    return;
                }
                presenter.forgetPwd(phone, code, pwd);
                showLoading();
                break;
        }
    }

    @Override
    public void Success(ForgetPwdModel model, String msg) {
        closeLoading();
        showToast(msg);
        startActivity(new Intent(mContext, LoginActivity.class));
        SharedPreferencesUtils.putData("is_login", false);
        SharedPreferencesUtils.putData("select_model", 0);

    }

    @Override
    public void Success(EmptyModel emptyModel, String msg) {
        closeLoading();
        showToast(msg);
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
    }


}
