/*
 * Drives the login screen: two tabs switch between company login (loginType 1) and personal login
 * (loginType 2), and the login button sends the trimmed account and password to LoginPresenter.
 * The presenter answers through one of the two Success callbacks or through Fail. The button's
 * background shows whether both fields are filled, but a tap only sends a request when the
 * agreement checkbox is ticked. A finished login stores profile fields and the token through
 * SharedPreferencesUtils, sets is_login, opens SelectMActivity and closes this screen. A company
 * account whose type is 1 goes to RegisterCActivity instead, and an agreement popup appears on
 * entry while is_one_login is unset.
 */
package com.bravalio.meeting.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.lxj.xpopup.XPopup;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.callback.ArgmentCallback;
import com.bravalio.meeting.net.contract.LoginContract;
import com.bravalio.meeting.net.model.LoginCompanyModel;
import com.bravalio.meeting.net.model.LoginPersonageModel;
import com.bravalio.meeting.net.presenter.LoginPresenter;
import com.bravalio.meeting.ui.popu.AgreementPopu;
import com.bravalio.meeting.ui.view.CheckEditForButton;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

public class LoginActivity extends BaseActivity implements LoginContract.View {


    @BindView(R.id.btnCompany)
    TextView btnCompany;
    @BindView(R.id.btnPerson)
    TextView btnPerson;


    @BindView(R.id.btnRegister1)
    TextView tvNoAccount;
    @BindView(R.id.btnRegister2)
    TextView btnRegister;


    @BindView(R.id.btnForget)
    TextView btnForget;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnQQ)
    ImageView btnQQ;
    @BindView(R.id.btnWeChat)
    ImageView btnWeChat;

    @BindView(R.id.editAccount)
    EditText editAccount;
    @BindView(R.id.editPassword)
    EditText editPassword;
    @BindView(R.id.elseLogin)
    RelativeLayout elseLogin;
    @BindView(R.id.btnMm)
    ImageView btnMm;


    @BindView(R.id.loginIsAgree)
    CheckBox loginIsAgree;
    @BindView(R.id.tvLoginLanTo)
    TextView tvLoginLanTo;
    @BindView(R.id.tvLoginPri)
    TextView tvLoginPri;

    /**
     * Created in initPresenter with this activity as its view; the Success and Fail methods below
     * are the callbacks it reports to.
     */
    private LoginPresenter presenter;

    /**
     * 1 selects company login and 2 personal login; widgetClick reads it to pick the presenter
     * call, and setType reads it to pick which register links show. initVorD does not call
     * setType, so before the first tab tap the screen shows whatever the layout defines.
     */
    private int loginType = 1;
    /**
     * When true, the next tap on btnMm shows the password as plain text; each tap flips the flag
     * after applying it.
     */
    private boolean pwdVisible = true;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter(this);
    }

    @Override
    protected void initVorD() {
        btnCompany.setOnClickListener(this);
        btnPerson.setOnClickListener(this);
        tvNoAccount.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        btnForget.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnQQ.setOnClickListener(this);
        btnWeChat.setOnClickListener(this);
        btnMm.setOnClickListener(this);
        tvLoginLanTo.setOnClickListener(this);
        tvLoginPri.setOnClickListener(this);

        // CheckEditForButton watches both fields and reports through allHasContent; here the
        // result only swaps the button background between the two drawables.
        CheckEditForButton checkEditForButton = new CheckEditForButton(btnLogin);
        checkEditForButton.addEditText(editAccount, editPassword);
        checkEditForButton.setListener(new CheckEditForButton.EditTextChangeListener() {
            @Override
            public void allHasContent(boolean hasContent) {
                if (hasContent) {
                    btnLogin.setBackgroundResource(R.drawable.login_bg_60f);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.login_bg_a2);
                }
            }
        });

        // The popup appears while is_one_login is false or unset; nothing in this activity writes
        // that flag.
        boolean isAgree = (boolean) SharedPreferencesUtils.getData("is_one_login", false);
        if (!isAgree) {
            // Outside touches and the back key are both disabled, so the popup closes only through
            // its own controls.
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new AgreementPopu(mContext, new ArgmentCallback() {
                        @Override
                        public void confirm() {

                        }

                        @Override
                        public void dismiss() {

                        }
                    }))
                    .show();
        }
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnCompany:
                loginType = 1;
                setType();
                break;
            case R.id.btnPerson:
                loginType = 2;
                setType();
                break;
            case R.id.btnRegister1:
            case R.id.btnRegister2:
                startActivity(new Intent(mContext, RegisterPActivity.class));
                break;
            case R.id.btnForget:
                startActivity(new Intent(mContext, ForgetActivity.class));
                break;
            case R.id.btnLogin:
                // The checkbox gates both login types: when it is unticked, only a toast is shown
                // and no request is made.
                if (loginIsAgree.isChecked()) {
                    if (loginType == 1) {
                        presenter.loginCompany(editAccount.getText().toString().trim(), editPassword.getText().toString().trim());
                    } else {
                        presenter.loginPersonage(editAccount.getText().toString().trim(), editPassword.getText().toString().trim());
                    }
                    // Loading starts after the request is handed to the presenter; Fail and the
                    // company Success close it again.
                    showLoading();
                } else {
                    showToast("请先同意协议");
                }
                break;
            case R.id.btnQQ:
                showToast("QQ登录 正在开发...");
                break;
            case R.id.btnWeChat:
                showToast("微信登录 正在开发...");
                break;
            case R.id.btnMm:
                // Switches the field between plain text and masked display and swaps the eye icon
                // to match.
                if (pwdVisible) {
                    //可见
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    btnMm.setImageResource(R.drawable.iv_show);
                } else {
                    //不可见
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    btnMm.setImageResource(R.drawable.iv_hide);
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                editPassword.setSelection(editPassword.getText().length());
                pwdVisible = !pwdVisible;
                break;
            case R.id.tvLoginLanTo:
                WebActivity.jumpTo(mContext, "http://app.sample.example/api/ag/user_agreement", "服务协议");
                break;
            case R.id.tvLoginPri:
                WebActivity.jumpTo(mContext, "http://app.sample.example/api/ag/secrecy_agreement", "隐私协议");
                break;
        }
    }

    /**
     * Type 1 fades out both register links and gives the company tab the tvF colour; type 2 fades
     * the links in and gives the personal tab tvF. Any other value changes nothing.
     */
    private void setType() {
        if (loginType == 1) {
            animateOut(tvNoAccount);
            animateOut(btnRegister);
            btnCompany.setTextColor(getResources().getColor(R.color.tvF));
            btnPerson.setTextColor(getResources().getColor(R.color.tv8e));
        } else if (loginType == 2) {
            animateIn(tvNoAccount);
            animateIn(btnRegister);
            btnCompany.setTextColor(getResources().getColor(R.color.tv8e));
            btnPerson.setTextColor(getResources().getColor(R.color.tvF));
        }
    }

    /**
     * Fades alpha to 0 over 300 ms, then sets INVISIBLE, so the view keeps its place in the
     * layout. setListener replaces the listener from an earlier animateIn on the same view, so a
     * quick tab switch does not apply the older end action.
     */
    private void animateOut(View view) {
        view.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Mirrors animateOut: alpha goes back to 1 over 300 ms and VISIBLE is set in the end callback.
     */
    private void animateIn(View view) {
        view.animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }


    @Override
    public void Success(LoginCompanyModel model) {
        closeLoading();
        // A type of 1 sends the company to registration with its id, and this screen stays open.
        // Any other type counts as a finished login, and its profile and token are stored.
        if (model.getType() == 1) {
            //跳注册页面
            Intent intent = new Intent(mContext, RegisterCActivity.class);
            intent.putExtra(RegisterCActivity.COMPANYID, model.getId());
            startActivity(intent);
        } else {
            //跳首页
            SharedPreferencesUtils.putData("login_name", model.getName());
            SharedPreferencesUtils.putData("login_company", model.getCompany());
            SharedPreferencesUtils.putData("login_mobile", model.getMobile());
            SharedPreferencesUtils.putData("login_logo", model.getLogo());
            SharedPreferencesUtils.putData("login_token", model.getLotoken());
            SharedPreferencesUtils.putData("login_type", model.getType());
            SharedPreferencesUtils.putData("login_userid", model.getUserid());

            // Push setup runs only when open_phone_root has been stored as true. The alias is
            // "jpush" plus login_userid, so it depends on the putData call just above.
            boolean openPhoneRoot = (boolean) SharedPreferencesUtils.getData("open_phone_root", false);
            if (openPhoneRoot) {
                {
                    JPushInterface.setDebugMode(true);
                    JPushInterface.init(this);
                    // If push delivery has been stopped, it is resumed before the alias is
                    // registered.
                    boolean stopped = JPushInterface.isPushStopped(mContext);
                    if (stopped) {
                        JPushInterface.resumePush(mContext);
                    }
                    JPushInterface.setAlias(mContext, 0, "jpush" + SharedPreferencesUtils.getData("login_userid", ""));
                }
            }
            startActivity(new Intent(mContext, SelectMActivity.class));
            // is_login is written only on this path, after SelectMActivity is started and before
            // the screen closes.
            SharedPreferencesUtils.putData("is_login", true);
            finish();
        }
    }

    /**
     * Personal login has no registration branch and goes straight to SelectMActivity. It stores a
     * null image as an empty string, and unlike the company path it saves no user id and does no
     * push setup.
     */
    @Override
    public void Success(LoginPersonageModel model) {
        SharedPreferencesUtils.putData("login_name", model.getName());
        SharedPreferencesUtils.putData("login_company", model.getCompany());
        SharedPreferencesUtils.putData("login_mobile", model.getMobile());
        SharedPreferencesUtils.putData("login_token", model.getLotoken());
        SharedPreferencesUtils.putData("login_type", model.getType());
        SharedPreferencesUtils.putData("login_logo", model.getImg() != null ? model.getImg() : "");

        startActivity(new Intent(mContext, SelectMActivity.class));
        SharedPreferencesUtils.putData("is_login", true);
        finish();
    }

    @Override
    public void Fail(String result) {
        // The presenter's error text is shown unchanged.
        showToast(result);
        closeLoading();
    }
}
