/*
 * Profile screen of the class section. On setup it shows the stored login name, mobile, company
 * and logo, and sends taps on five entries to their own screens. It has no presenter and makes no
 * requests. All shown values are read from SharedPreferencesUtils at setup, so later changes to
 * them appear only when the view is set up again.
 */
package com.bravalio.meeting.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseFragment;
import com.bravalio.meeting.ui.activity.AboutActivity;
import com.bravalio.meeting.ui.activity.FeedbackActivity;
import com.bravalio.meeting.ui.activity.LiuLanActivity;
import com.bravalio.meeting.ui.activity.SetActivity;
import com.bravalio.meeting.ui.activity.ShouCangActivity;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

public class ClazzMyFragment extends BaseFragment {

	@BindView(R.id.myShouCang)
	TextView myShouCang;
	@BindView(R.id.myJiLu)
	TextView myJiLu;
	@BindView(R.id.myAbout)
	TextView myAbout;
	@BindView(R.id.myYiJian)
	TextView myYiJian;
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

	@Override
	protected int setLayout() {
		return R.layout.fragment_clazz_my;
	}

	@Override
	protected void initPresenter() {

	}

	@Override
	protected void initVorD() {
		myShouCang.setOnClickListener(this);
		myJiLu.setOnClickListener(this);
		myAbout.setOnClickListener(this);
		myYiJian.setOnClickListener(this);
		btnSet.setOnClickListener(this);
		// Each key falls back to an empty string when absent, so a missing value shows as blank
		// text instead of failing.
		String login_name = (String) SharedPreferencesUtils.getData("login_name", "");
		String login_mobile = (String) SharedPreferencesUtils.getData("login_mobile", "");
		String login_company = (String) SharedPreferencesUtils.getData("login_company", "");
		String login_logo = (String) SharedPreferencesUtils.getData("login_logo", "");
		myName.setText(login_name);
		myPhone.setText(login_mobile);
		myDanWei.setText(login_company);
		// The stored logo value is used as the image URL and drawn in round form.
		GlideUtils.loadRoundUrl(mContext, login_logo, myLogo);
	}

	@Override
	protected void widgetClick(View v) {
		// Each id opens one activity with no extras; any other id does nothing.
		switch (v.getId()) {
		case R.id.myShouCang:
			startActivity(new Intent(mContext, ShouCangActivity.class));
			break;
		case R.id.myJiLu:
			startActivity(new Intent(mContext, LiuLanActivity.class));
			break;
		case R.id.myAbout:
			startActivity(new Intent(mContext, AboutActivity.class));
			break;
		case R.id.myYiJian:
			startActivity(new Intent(mContext, FeedbackActivity.class));
			break;
		case R.id.btnSet:
			startActivity(new Intent(mContext, SetActivity.class));
			break;
		default:
			break;
		}
	}
}
