/*
 * Lets a logged-in user change their password. initVorD reads the saved login token and wires the
 * clicks. widgetClick checks the three fields and passes the old password, new password and token
 * to the presenter, which answers through Success or Fail. When the change succeeds, the saved
 * login state is reset, the login screen opens and ActivityManage finishes its activities, so the
 * user has to sign in again.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.SetPwdContract;
import com.bravalio.meeting.net.presenter.SetPwdPresenter;
import com.bravalio.meeting.utils.ActivityManage;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

public class SetPwdActivity extends BaseActivity implements SetPwdContract.View {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.editYuanPwd)
    EditText editYuanPwd;
    @BindView(R.id.editXinPwd)
    EditText editXinPwd;
    @BindView(R.id.editQuRenPwd)
    EditText editQuRenPwd;
    @BindView(R.id.btnWangJiPwd)
    TextView btnWangJiPwd;
    @BindView(R.id.btnOk)
    TextView btnOk;

    private SetPwdPresenter presenter;

    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initPresenter() {
        presenter=new SetPwdPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("修改密码");
        baseBtnBack.setOnClickListener(this);
        btnWangJiPwd.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        // The token is read once, when the screen is set up; if none is stored, the empty default
        // is sent with the change request as it is.
        token= (String) SharedPreferencesUtils.getData("login_token","");
        editYuanPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        editXinPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        editQuRenPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnWangJiPwd:
                startActivity(new Intent(mContext,ForgetActivity.class));
                break;
            // The checks run in order and stop at the first one that fails, so only one toast
            // appears. For example, an empty old password together with two different new
            // passwords reports only the empty old password.
            case R.id.btnOk:
                String yuan=editYuanPwd.getText().toString();
                String xin=editXinPwd.getText().toString();
                String querenPwd=editQuRenPwd.getText().toString();
                if (TextUtils.isEmpty(yuan)){
                    showToast("旧密码不能为空");
                }else if (TextUtils.isEmpty(xin)){
                    showToast("新密码不能为空");
                }else if (TextUtils.isEmpty(querenPwd)){
                    showToast("确认密码不能为空");
                }else if (!xin.equals(querenPwd)){
                    showToast("两次新密码不一致");
                }else {
                    // The loading dialog opened here is closed by whichever of Success or Fail the
                    // presenter calls.
                    presenter.changedPed(yuan,xin,token);
                    showLoading();
                }
                break;
        }
    }

    @Override
    public void Success(String msg) {
        closeLoading();
        showToast(msg);
        // Only this exact message text counts as success. Any other text passed to Success is only
        // shown as a toast, and the user stays on this screen.
        if (msg.equals("成功")){
            startActivity(new Intent(mContext,LoginActivity.class));
            // Setting is_login to false and select_model to 0 means later screens that read these
            // keys see a logged-out user with the default selection.
            SharedPreferencesUtils.putData("is_login",false);
            SharedPreferencesUtils.putData("select_model",0);
            ActivityManage.finishAll();
        }
    }

    @Override
    public void Fail(String err) {
        closeLoading();
        showToast(err);
    }
}
