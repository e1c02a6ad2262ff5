/*
 * Lets a logged-in user join a video meeting by number and password through the BizVideoService
 * SDK, and reports each join to the backend through JoinPresenter. initVorD reads the login name,
 * token and type from shared preferences and registers the activity as a meeting-finished listener
 * on the SDK singleton. onDestroy removes that listener again. When the join button is tapped, the
 * input is validated, then the SDK join starts and a multipart form goes to the presenter, whose
 * result is delivered to Success or Fail.
 */
package com.bravalio.meeting.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.JoinContract;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.presenter.JoinPresenter;
import com.bravalio.meeting.utils.LogUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import meeting.confcloud.cn.bizaudiosdk.BizVideoService;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizMeetingFinishedListener;

import okhttp3.MultipartBody;

public class JoinMeetActivity extends BaseActivity implements BizMeetingFinishedListener, JoinContract.View {

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.meetNo)
    EditText meetNo;
    @BindView(R.id.meetPwd)
    EditText meetPwd;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.btnJoin)
    TextView btnJoin;

    /**
     * SDK singleton from getInstance, also used by LiveActivity, so a listener added here outlives
     * this screen unless it is removed in onDestroy.
     */
    private BizVideoService bizVideoService;
    private String name;
    private String mToken;
    private int mType;
    private JoinPresenter presenter;

    @Override
    protected int setLayout() {
        return R.layout.activity_join_meet;
    }

    @Override
    protected void initPresenter() {
        presenter = new JoinPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("加入会议");
        baseBtnBack.setOnClickListener(this);
        btnJoin.setOnClickListener(this);
        // The stored login name is both shown as the nickname and passed to joinMeeting as the
        // display name. Missing keys fall back to an empty string or type 0.
        name = (String) SharedPreferencesUtils.getData("login_name", "");
        mToken = (String) SharedPreferencesUtils.getData("login_token", "");
        mType = (Integer) SharedPreferencesUtils.getData("login_type", 0);
        nickName.setText(name);
        bizVideoService = BizVideoService.getInstance(mContext);
        bizVideoService.addMeetingFinishedListener(this);
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
            case R.id.btnJoin:
                bizVideoService.setInviteOptions_DATA(4);
                String number = meetNo.getText().toString().trim();
                String password = meetPwd.getText().toString().trim();
                // Both values are trimmed first, so whitespace-only input counts as empty. The
                // number is checked before the password, so with both fields blank only the
                // meeting-number prompt appears.
                if (TextUtils.isEmpty(number)) {
                    showToast("请输入会议号");
                } else if (TextUtils.isEmpty(password)) {
                    showToast("请输入会议密码");
                } else {
                    // The backend report is built and sent right after joinMeeting is called,
                    // without waiting for any join result. The type is sent as its decimal text,
                    // e.g. 2 becomes "2".
                    bizVideoService.joinMeeting(this, name, number, password, "", "");
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("lotoken", mToken);
                    builder.addFormDataPart("type", mType + "");
                    builder.addFormDataPart("meetingNo", number);
                    presenter.joinMeet(builder.build());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the shared singleton so it no longer calls onMeetingFinished on a
        // destroyed activity.
        bizVideoService.removeMeetingFinishedListener(this);
    }

    @Override
    public void onMeetingFinished() {
        // Shows a notice dialog with a title and message only, so the user closes it by dismissing
        // it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage("会议结束").setTitle("通知：");
        dialog.create().show();
    }

    @Override
    public void inMeetingStatus() {
        LogUtils.d("inMeetingStatus");
    }

    @Override
    public void Success(EmptyModel data) {

    }

    @Override
    public void Fail(String message) {

    }
}
