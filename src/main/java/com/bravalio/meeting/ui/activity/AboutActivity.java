/*
 * Shows an about page whose image, title and text come from AboutPresenter. It requests the
 * content on start and again on each pull-to-refresh, using the login token from shared
 * preferences. The loading indicator is shown after each request and closed in whichever callback
 * the presenter makes, Success or Fail.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.AboutContract;
import com.bravalio.meeting.net.model.AboutModel;
import com.bravalio.meeting.net.presenter.AboutPresenter;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

public class AboutActivity extends BaseActivity implements AboutContract.View,OnRefreshListener {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;

    private AboutPresenter presenter;
    /**
     * The token is read once in initVorD and reused for every refresh. It is an empty string when
     * no token is stored.
     */
    private String token;

    @Override
    protected void initPresenter() {
        presenter = new AboutPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("关于我们");
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        // The cast assumes the stored value is a String.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        presenter.myAbout(token);
        // The indicator is shown after the request is issued and is closed only by the Success or
        // Fail callback.
        showLoading();
    }

    @Override
    protected void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
        }
    }

    @Override
    public void Success(AboutModel model) {
        closeLoading();
        // The image URL is built by appending the response's file name to a fixed upload path.
        // This line assumes model.getData() is non-null.
        GlideUtils.loadUrlImage(mContext, "http://meeting-app.example/uploads/" + model.getData().getFile(), ivImage);
        tvTitle.setText(model.getData().getTitle());
        tvContent.setText(model.getData().getText());
    }

    @Override
    public void Fail(String s) {
        closeLoading();
        showToast(s);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.myAbout(token);
        showLoading();
        // The pull animation ends after one second whether or not the request has finished; the
        // loading indicator follows the request separately.
        refresh.finishRefresh(1000);
    }
}
