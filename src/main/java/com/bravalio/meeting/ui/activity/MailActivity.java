/*
 * Shows a company name and mailing address that MailPresenter fetches with the stored login token,
 * and lets the user copy either value. initVorD reads the token and sends the first request, and
 * pull-to-refresh repeats it. Success caches both values in fields, and the long-click handler
 * copies from those fields. While a value is still empty, a long click shows a toast asking for a
 * refresh.
 */
package com.bravalio.meeting.ui.activity;

import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.MailContract;
import com.bravalio.meeting.net.model.MailModel;
import com.bravalio.meeting.net.presenter.MailPresenter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

public class MailActivity extends BaseActivity implements MailContract.View, OnRefreshListener, View.OnLongClickListener {


    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.itemDanWei)
    TextView tvDanWei;
    @BindView(R.id.itemDiZhi)
    TextView tvDiZhi;


    private MailPresenter presenter;

    /**
     * Read once from login_token in initVorD and reused for every refresh; it is an empty string
     * if nothing was stored.
     */
    private String token;
    /**
     * com_name and dizhi stay null until the first Success; onLongClick treats null and empty
     * alike.
     */
    private String com_name;
    private String dizhi;

    @Override
    protected int setLayout() {
        return R.layout.activity_mail;
    }

    @Override
    protected void initPresenter() {
        presenter = new MailPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("邮寄地址");
        baseBtnBack.setOnClickListener(this);

        refresh.setOnRefreshListener(this);

        tvDanWei.setOnLongClickListener(this);
        tvDiZhi.setOnLongClickListener(this);

        token = (String) SharedPreferencesUtils.getData("login_token", "");
        presenter.getMail(token);
        showLoading();
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
        }
    }


    @Override
    public void Success(MailModel result) {
        closeLoading();
        // Cached so that a long-click copy uses the same text shown on screen.
        com_name = result.getData().getCom_name();
        dizhi = result.getData().getDizhi();
        tvDanWei.setText(com_name);
        tvDiZhi.setText(dizhi);
    }

    @Override
    public void Fail(String result) {
        closeLoading();
        showToast(result);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getMail(token);
        showLoading();
        // Ends the pull indicator after 1000 ms no matter how the request goes; only the loading
        // dialog follows the response.
        refresh.finishRefresh(1000);
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.itemDanWei:
                // Before any Success, or after an empty answer, the toast replaces the copy.
                if (TextUtils.isEmpty(com_name)) {
                    showToast("请刷新获取数据");
                    break;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText(com_name);
                showToast("已复制 公司名称 到粘贴板");
                break;
            case R.id.itemDiZhi:
                if (TextUtils.isEmpty(dizhi)) {
                    showToast("请刷新获取数据");
                    break;
                }
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(dizhi);
                showToast("已复制 邮寄地址 到粘贴板");
                break;
        }
        // Returning true consumes the long press on both views, even when nothing was copied.
        return true;
    }
}
