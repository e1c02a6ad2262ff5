/*
 * Chooser screen for the meeting, live and class modules. During setup it sends a user who is not
 * logged in to LoginActivity and stops there. If select_model already holds 1, 2 or 3, it opens
 * that module's screen and finishes. It then requests the module cards from SelectPresenter with
 * the saved login token and shows a loading indicator. Success fills each card's image, title and
 * description by card id, and Fail shows the message. Tapping a card opens its screen, finishes
 * this one and stores the choice in select_model for the next launch.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.SelectContract;
import com.bravalio.meeting.net.model.SelectModel;
import com.bravalio.meeting.net.presenter.SelectPresenter;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.List;

public class SelectMActivity extends BaseActivity implements SelectContract.View {

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.mMeet)
    ImageView mMeet;
    @BindView(R.id.tvMeet)
    TextView tvMeet;
    @BindView(R.id.tvMeetInfo)
    TextView tvMeetInfo;
    @BindView(R.id.mLive)
    ImageView mLive;
    @BindView(R.id.tvLive)
    TextView tvLive;
    @BindView(R.id.tvLiveInfo)
    TextView tvLiveInfo;
    @BindView(R.id.mClass)
    ImageView mClass;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvClassInfo)
    TextView tvClassInfo;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;

    private SelectPresenter mPresenter;

    /**
     * Login token read from shared preferences in initVorD, or an empty string when none is
     * stored.
     */
    private String token;
    private final int INSTALL_PERMISS_CODE = 1234;
    private boolean isSDK = false;


    @Override
    protected int setLayout() {
        return R.layout.activity_select_module;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SelectPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议");
        baseBtnBack.setVisibility(View.GONE);
        mMeet.setOnClickListener(this);
        mLive.setOnClickListener(this);
        mClass.setOnClickListener(this);

        // The cast assumes is_login was stored as a Boolean, and the false default covers a user
        // who has never logged in.
        boolean is_login = (boolean) SharedPreferencesUtils.getData("is_login", false);
        if (!is_login) {
            startActivity(new Intent(SelectMActivity.this, LoginActivity.class));
            finish();
            // Returning here skips the module redirect and the card request for a user who is not
            // logged in.
            return;
        }
        // Each of the values 1, 2 and 3 matches the select_model written by the click cases below.
        // The default 0, or any other value, keeps the user on this screen.
        int select_model = (int) SharedPreferencesUtils.getData("select_model", 0);
        if (select_model == 1) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        } else if (select_model == 2) {
            startActivity(new Intent(mContext, LiveActivity.class));
            finish();
        } else if (select_model == 3) {
            startActivity(new Intent(mContext, ClazzMainActivity.class));
            finish();
        }
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        mPresenter.getSelectInfo(token);
        // The indicator shown here is closed by either Success or Fail, whichever the presenter
        // calls.
        showLoading();
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.mMeet:
                // Only login_type 2 may open the meeting module. Any other value, including the
                // default 0, gets a toast saying personal users lack permission for the module,
                // and select_model is left unchanged.
                int loginType = (int) SharedPreferencesUtils.getData("login_type", 0);
                if (loginType == 2) {
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                    // Writing select_model after finish() still happens, because finish only asks
                    // for the activity to close and returns right away.
                    SharedPreferencesUtils.putData("select_model", 1);
                } else {
                    showToast("个人用户没有进入此模块权限");
                }
                break;
            case R.id.mLive:
                startActivity(new Intent(mContext, LiveActivity.class));
                finish();
                SharedPreferencesUtils.putData("select_model", 2);
                break;
            case R.id.mClass:
                startActivity(new Intent(mContext, ClazzMainActivity.class));
                finish();
                SharedPreferencesUtils.putData("select_model", 3);
                break;
        }
    }

    @Override
    public void Success(SelectModel selectModel) {
        closeLoading();
        // Cards are matched by each DataBean's id, not its list position: id 1 fills the meeting
        // card, 2 the live card and 3 the class card. Other ids are ignored, and when an id
        // appears twice the later entry overwrites the earlier one.
        List<SelectModel.DataBean> data = selectModel.getData();
        for (int i = 0; i < data.size(); i++) {
            SelectModel.DataBean dataBean = data.get(i);
            if (dataBean.getId() == 1) {
                GlideUtils.loadUrlImage(getApplication(), dataBean.getFile(), mMeet);
                tvMeet.setText(dataBean.getTitle());
                tvMeetInfo.setText(dataBean.getMiaoshu());
            } else if (dataBean.getId() == 2) {
                GlideUtils.loadUrlImage(getApplication(), dataBean.getFile(), mLive);
                tvLive.setText(dataBean.getTitle());
                tvLiveInfo.setText(dataBean.getMiaoshu());
            } else if (dataBean.getId() == 3) {
                GlideUtils.loadUrlImage(getApplication(), dataBean.getFile(), mClass);
                tvClass.setText(dataBean.getTitle());
                tvClassInfo.setText(dataBean.getMiaoshu());
            }
        }
    }

    @Override
    public void Fail(String tips) {
        // After a failure the cards keep whatever image and text the layout gives them.
        closeLoading();
        showToast(tips);
    }

}
