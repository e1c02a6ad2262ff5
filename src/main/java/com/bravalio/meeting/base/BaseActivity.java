/*
 * Base class for activities: onCreate sets up the window, layout, view bindings, status bar and a
 * loading popup, then calls initPresenter and initVorD. onDestroy detaches any presenter and
 * unregisters the activity from ActivityManage. Views that use this activity as their click
 * listener go through a per-view filter before widgetClick runs.
 */
package com.bravalio.meeting.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.bravalio.meeting.statusbar.StatusBarUtil;
import com.bravalio.meeting.ui.view.MyLoading;
import com.bravalio.meeting.utils.ActivityManage;

public abstract class BaseActivity<T extends BasePresenter> extends
        AppCompatActivity implements BaseView, View.OnClickListener {

    public Activity mContext;
    private T mPresenter;
    private BasePopupView loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android refuses window features once
        // content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(setLayout());
        // Binding runs after setContentView so the annotated views already exist in the layout.
        ButterKnife.bind(this);
        statusBarColor();
        mContext = this;
        // The builder needs mContext, so it follows that assignment; the popup is built once here
        // and reused by showLoading and closeLoading.
        loading = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .asCustom(new MyLoading(mContext));
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initVorD();
        ActivityManage.addActivity(this);
    }

    protected abstract int setLayout();

    protected abstract void initVorD();

    protected abstract void initPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ActivityManage.removeActivity(this);
    }

    /**
     * The view clicked last and when; a second click on it within 1000 ms is dropped.
     */
    private View lastClickView;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        if (isFastClick(v)) {
            widgetClick(v);
        }
    }

    protected abstract void widgetClick(View v);

    /**
     * True means the click is handled. If a click is accepted at 5000 ms, the same view at 5600 ms
     * gives 600 < 1000 and returns false; at 6200 ms the gap is 1200 from the last accepted click,
     * so it returns true.
     */
    public boolean isFastClick(View v) {
        long now = System.currentTimeMillis();
        if (v == lastClickView && now - lastClickTime < 1000L) {
            return false;
        }
        lastClickView = v;
        lastClickTime = now;
        return true;
    }

    protected void showLoading() {
        loading.show();
    }

    protected void closeLoading() {
        // Dismissal is delayed by 300 ms instead of happening at once.
        loading.delayDismiss(300L);
    }

    protected void showToast(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }

    protected void showToastL(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_LONG).show();
    }

    protected void statusBarColor() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的,可如果你的应用也是纯白色的，或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码,设置状态使用深色文字图标风格
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            // This is the fallback when dark icons can't be set: a semi-transparent black bar
            // (alpha 0x55) sits behind the light icons.
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }
}
