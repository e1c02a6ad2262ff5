/*
 * Shows a paged list of video items with pull-to-refresh and load-more, and opens the course
 * screen for a tapped row. page ties the steps together. Refresh resets it to 1, and load-more
 * raises it before asking the presenter. Success uses it to replace or append, and Fail lowers it
 * again. The token read in initVorD goes with every request.
 */
package com.bravalio.meeting.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bravalio.meeting.net.contract.DianBoContract;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.net.presenter.DianBoPresenter;
import com.bravalio.meeting.ui.adapter.ClazzListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ClazzListActivity extends BaseActivity implements DianBoContract.View, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Number of the page most recently requested; starts at 1 for the first load.
     */
    private int page = 1;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ClazzListAdapter mAdapter;
    private List<VideoModel.DataBeanX.DataBean> strings;
    private DianBoPresenter presenter;
    private String token;

    @Override
    protected void initPresenter() {
        presenter = new DianBoPresenter(this);
    }

    @Override
    protected void initVorD() {
        // The screen title is a fixed string.
        baseTvTitle.setText("在线点播");
        baseBtnBack.setOnClickListener(this);

        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        token = (String) SharedPreferencesUtils.getData("login_token", "");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        strings = new ArrayList<>();
        mAdapter = new ClazzListAdapter(strings, mContext);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);

        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // The first page is requested only after the adapter is attached, so Success always has an
        // adapter to fill.
        presenter.getDianBo(page, token);
        showLoading();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void widgetClick(View view) {
        // Only the back button is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_clazz_list;
    }


    @Override
    public void Success(VideoModel model) {
        closeLoading();
        List<VideoModel.DataBeanX.DataBean> data = model.getData().getData();
        // A null or empty page marks the list as having no more data. Otherwise page 1 replaces
        // every row, for example after a refresh drops rows from pages 2 and 3, and later pages
        // append.
        if (data != null && data.size() != 0) {
            if (page == 1) {
                mAdapter.setList(data);
            } else {
                mAdapter.addData(data);
            }
        } else {
            refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
        // The page that failed is asked for again by the next load-more.
        if (page > 1) page--;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VideoModel.DataBeanX.DataBean video = mAdapter.getData().get(position);
        // Sends the row's model with the "video" type, which ClazzActivity.setData casts back to
        // VideoModel.DataBeanX.DataBean. This list stays open beneath that screen.
        Intent intent = new Intent(mContext, ClazzActivity.class);
        intent.putExtra("clazz_data_type","video");
        intent.putExtra("clazz_data", video);
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getDianBo(page, token);
        showLoading();
        // finishRefresh(1000) ends the pull animation after 1000 ms, while the loading overlay
        // waits for Success or Fail.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request, so a reply for page 2 is appended. No loading overlay
        // is shown, and the footer closes after 1000 ms.
        page++;
        presenter.getDianBo(page, token);
        refresh.finishLoadMore(1000);
    }
}
