/*
 * Shows a paged list of videos, loaded with the saved login type and token, and supports
 * pull-to-refresh and load-more. initVorD sets up the adapter with an empty view and asks for page
 * 1. Refresh sets page back to 1, load-more moves it forward, and Fail moves it back. Success
 * replaces the list when page is 1 and adds to the end otherwise. Because of this, page must hold
 * the number of the request in flight when the reply arrives. Tapping an item opens ClazzActivity
 * with that video.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.ClazzSCContract;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.net.presenter.ClazzSCPresenter;
import com.bravalio.meeting.ui.adapter.ShouCangAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ShouCangActivity extends BaseActivity implements ClazzSCContract.View, OnItemClickListener, OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * A 1-based page number. Success reads it to decide whether to replace the list or add to it.
     */
    private int page = 1;
    private int type;
    private String token;
    private ClazzSCPresenter presenter;
    private ShouCangAdapter mAdapter;
    private List<VideoModel.DataBeanX.DataBean> list;

    @Override
    protected int setLayout() {
        return R.layout.activity_shoucang;
    }

    @Override
    protected void initPresenter() {
        presenter = new ClazzSCPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("我的收藏");
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        // The login type and token are read once here and reused for every page request.
        type = (int) SharedPreferencesUtils.getData("login_type", 0);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new ShouCangAdapter(list, mContext);
        // The adapter shows this view whenever its data is empty, for example when the first page
        // brings back no items.
        View inflate = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(inflate);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        presenter.getSc(page, type, token);
        showLoading();
    }

    @Override
    protected void widgetClick(View v) {
        // Only the back button is registered with this handler, so any click that reaches it
        // closes the screen.
        finish();
    }

    @Override
    public void Success(VideoModel videoModel) {
        closeLoading();
        List<VideoModel.DataBeanX.DataBean> data = videoModel.getData().getData();
        // A null or empty page leaves the adapter as it is, so the items already shown stay on
        // screen.
        if (data != null && data.size() != 0) {
            // Example: after two load-mores page is 3, so the new items go after those from pages
            // 1 and 2.
            if (page == 1) {
                mAdapter.setList(data);
            } else {
                mAdapter.addData(data);
            }
        }
    }

    @Override
    public void Fail(String err) {
        closeLoading();
        showToast(err);
        // The page that failed is asked for again by the next load-more.
        if (page > 1) page--;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is read from the adapter's own list, which setList and addData keep up to date,
        // so position matches what is on screen.
        VideoModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, ClazzActivity.class);
        intent.putExtra("clazz_data_type", "video");
        intent.putExtra("clazz_data", dataBean);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getSc(page, type, token);
        showLoading();
        // The refresh header closes after a fixed 1000 ms delay, not when the reply arrives; the
        // loading dialog covers the wait until Success or Fail.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request is made, so each load-more asks for the next page.
        // Fail changes it back.
        page = page + 1;
        presenter.getSc(page, type, token);
        // Load-more shows no loading dialog, only the footer, which also closes after a fixed 1000
        // ms.
        refresh.finishLoadMore(1000);
    }
}
