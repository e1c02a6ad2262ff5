/*
 * Profile screen that shows the stored login name, mobile, company and logo, and opens a separate
 * activity for each of seven tappable entries. initVorD registers the click listeners and fills
 * the views from SharedPreferences, and widgetClick maps each view id to the activity it starts.
 * It has no presenter and requests nothing from the network.
 */
package com.bravalio.meeting.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseFragment;
import com.bravalio.meeting.ui.activity.AboutActivity;
import com.bravalio.meeting.ui.activity.BillActivity;
import com.bravalio.meeting.ui.activity.FeedbackActivity;
import com.bravalio.meeting.ui.activity.FileActivity;
import com.bravalio.meeting.ui.activity.GuanLiActivity;
import com.bravalio.meeting.ui.activity.MailActivity;
import com.bravalio.meeting.ui.activity.SetActivity;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

public class MyFragment extends BaseFragment {
    @BindView(R.id.btnSet)
    ImageView btnSet;
    @BindView(R.id.myLogo)
    ImageView myLogo;
    @BindView(R.id.myName)
    TextView myName;
    @BindView(R.id.myPhone)
    TextView myPhone;
    @BindView(R.id.myDanWei)
    TextView myDanWei;
    @BindView(R.id.myAbout)
    TextView myAbout;
    @BindView(R.id.myMail)
    TextView myMail;
    @BindView(R.id.myHistory)
    LinearLayout myHistory;
    @BindView(R.id.myBill)
    TextView myBill;
    @BindView(R.id.myGuanLi)
    TextView myGuanLi;
    @BindView(R.id.myFeed)
    TextView myFeed;

    @Override
    protected int setLayout() {
        return R.layout.fragment_meet_my;
    }

    /**
     * Left empty because this screen keeps no presenter.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initVorD() {
        // Each view registered here needs a matching case in widgetClick, because an id without a
        // case does nothing when tapped.
        btnSet.setOnClickListener(this);
        myAbout.setOnClickListener(this);
        myMail.setOnClickListener(this);
        myHistory.setOnClickListener(this);
        myBill.setOnClickListener(this);
        myGuanLi.setOnClickListener(this);
        myFeed.setOnClickListener(this);

        // Each key falls back to an empty string, so a missing value shows blank text and an empty
        // logo url is passed to GlideUtils.
        String user_name = (String) SharedPreferencesUtils.getData("login_name", "");
        String user_mobile = (String) SharedPreferencesUtils.getData("login_mobile", "");
        String user_company = (String) SharedPreferencesUtils.getData("login_company", "");
        String user_logo = (String) SharedPreferencesUtils.getData("login_logo", "");

        myName.setText(user_name);
        myPhone.setText(user_mobile);
        myDanWei.setText(user_company);
        GlideUtils.loadRoundUrl(mContext, user_logo, myLogo);
    }

    /**
     * Only the seven ids registered in initVorD are matched. myLogo, myName, myPhone and myDanWei
     * get no listener and have no case. Each case starts a new activity without extras.
     */
    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnSet:
                startActivity(new Intent(mContext, SetActivity.class));
                break;

            case R.id.myHistory:
                startActivity(new Intent(mContext, FileActivity.class));
                break;

            case R.id.myAbout:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;

            case R.id.myBill:
                startActivity(new Intent(mContext, BillActivity.class));
                break;

            case R.id.myGuanLi:
                startActivity(new Intent(mContext, GuanLiActivity.class));
                break;

            case R.id.myMail:
                startActivity(new Intent(mContext, MailActivity.class));
                break;

            case R.id.myFeed:
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
        }
    }
}
