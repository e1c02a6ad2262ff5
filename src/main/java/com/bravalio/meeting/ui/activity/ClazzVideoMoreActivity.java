/*
 * Shows a paged, pull-to-refresh list of videos for the name passed in the "se_name" extra, and
 * opens a tapped video in ClazzActivity. initVorD reads that name and the stored login token,
 * attaches the adapter and asks SEPresenter for page 1. The presenter answers through
 * Success(VideoModel) or Fail. The page field is shared by every path: onRefresh sets it back to
 * 1, onLoadMore raises it before asking, and Success uses it to choose between replacing the shown
 * rows and appending to them.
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
import com.bravalio.meeting.net.contract.SEContract;
import com.bravalio.meeting.net.model.PDFModel;
import com.bravalio.meeting.net.model.VideoModel;
import com.bravalio.meeting.net.presenter.SEPresenter;
import com.bravalio.meeting.ui.adapter.ClazzListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多视频
 */
public class ClazzVideoMoreActivity extends BaseActivity implements SEContract.View, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Page number of the latest request. It starts at 1 so that the first load, like a refresh,
     * replaces the list instead of appending to it.
     */
    private int page = 1;
    private String name;

    private List<VideoModel.DataBeanX.DataBean> list;
    private ClazzListAdapter mAdapter;
    private SEPresenter presenter;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_more_video;
    }

    @Override
    protected void initPresenter() {
        presenter = new SEPresenter(this);
    }

    @Override
    protected void initVorD() {

        baseTvTitle.setText("课程");

        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        name = getIntent().getStringExtra("se_name");
        // Falls back to an empty string when no login token is stored. The value is sent unchanged
        // with every page request.
        token = (String) SharedPreferencesUtils.getData("login_token","");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        list = new ArrayList<>();
        mAdapter = new ClazzListAdapter(list, mContext);
        // Inflated without a parent. The adapter shows it in place of rows while its data is
        // empty.
        View inflate = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(inflate);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);

        presenter.getScreenVideo(name,page,token);
        // Success and Fail both close this dialog, so the request made just above ends the spinner
        // either way.
        showLoading();

    }

    @Override
    protected void widgetClick(View v) {
        // Only the back button is given this click listener, so any click here finishes the
        // activity.
        finish();
    }

    /**
     * This screen only calls getScreenVideo, so PDF results never arrive and the body stays empty.
     */
    @Override
    public void Success(PDFModel model) {

    }

    @Override
    public void Success(VideoModel model) {
        closeLoading();
        List<VideoModel.DataBeanX.DataBean> data = model.getData().getData();
        // An empty or null page ends paging. The footer switches to no-more-data; a later page keeps
        // the shown items, an empty first page (a refresh) clears them.
        if (data == null || data.size() == 0){
            refresh.finishLoadMoreWithNoMoreData();
            if (page == 1) mAdapter.setList(data);
            return;
        }
        // Example: after a refresh, page is 1 and the new rows replace the old ones. After two
        // load-mores, page is 3 and its rows are appended below pages 1 and 2.
        if (page == 1){
            mAdapter.setList(data);
        }else {
            mAdapter.addData(data);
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
        // The row's whole model goes out as the "clazz_data" extra. The "clazz_data_type" value
        // "video" tells ClazzActivity which kind of item it holds.
        VideoModel.DataBeanX.DataBean itemData = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, ClazzActivity.class);
        intent.putExtra("clazz_data_type","video");
        intent.putExtra("clazz_data",itemData);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getScreenVideo(name,page,token);
        showLoading();
        // The header animation ends after a fixed 1000 ms, whatever the time the response takes.
        // The loading dialog covers the actual wait.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so the page asked for is the one after the last loaded.
        // Unlike a refresh, load-more shows no loading dialog.
        page++;
        presenter.getScreenVideo(name,page,token);
        refresh.finishLoadMore(1000);
    }
}
