/*
 * Fragment counterpart of BaseActivity. onCreate stores the context and builds the loading popup.
 * onCreateView inflates setLayout, binds the views with ButterKnife, then runs initPresenter and
 * initVorD. onDestroy releases the bindings. Clicks pass through the same per-view 1000 ms filter
 * before widgetClick.
 */
package com.bravalio.meeting.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.bravalio.meeting.ui.view.MyLoading;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment
        implements BaseView, View.OnClickListener {
    public Context mContext;
    private T mPresenter;
    private Unbinder unbinder;
    private BasePopupView loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is read in onCreate, when the fragment is attached; the loading popup below
        // is built with it.
        mContext = getContext();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        loading = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .asCustom(new MyLoading(mContext));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(setLayout(), container, false);
        // The Unbinder is kept so onDestroy can release the bindings made against this view.
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        initVorD();
        return view;
    }

    protected abstract int setLayout();

    protected abstract void initVorD();

    protected abstract void initPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unbinder.unbind();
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
     * Same rule as BaseActivity: true means the click is handled. A repeat on the same view within
     * 1000 ms of the last accepted click returns false and does not reset the stored time.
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
        // The popup closes after a 300 ms delay rather than at once.
        loading.delayDismiss(300L);
    }

    protected void showToast(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }

    protected void showToastL(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_LONG).show();
    }

}
