/*
 * Paged list of history files for the logged-in user, fetched through HistoryFilePresenter with
 * the stored login token. The page counter decides how a result is applied: page 1 replaces the
 * list, and later pages are appended. Pull-to-refresh resets to page 1 and load-more advances it.
 * The view button on a row opens FileSeeActivity with that row's file address.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.HistoryFileContract;
import com.bravalio.meeting.net.model.HistoryFileModel;
import com.bravalio.meeting.net.presenter.HistoryFilePresenter;
import com.bravalio.meeting.ui.adapter.FileAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史文件
 */

public class FileActivity extends BaseActivity implements OnItemChildClickListener, HistoryFileContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private HistoryFilePresenter presenter;
    private FileAdapter mAdapter;

    private List<HistoryFileModel.DataBeanX.DataBean> list;
    /**
     * One-based page to request. Refresh sets it to 1, load-more raises it, and Success reads it
     * to choose between replacing and appending.
     */
    private int page = 1;
    private String token;

    @Override
    protected void initPresenter() {
        presenter = new HistoryFilePresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("历史文件");
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        this.token = (String) SharedPreferencesUtils.getData("login_token", "");
        recycler.setLayoutManager(new LinearLayoutManager(mContext));

        list = new ArrayList<>();
        mAdapter = new FileAdapter(list);
        // Shown by the adapter while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(view);
        recycler.setAdapter(mAdapter);
        //查看按钮点击
        mAdapter.addChildClickViewIds(R.id.btnLook);
        mAdapter.setOnItemChildClickListener(this);

        // The first page is requested as soon as the views are set up.
        presenter.getFileList(page, token);
        showLoading();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_file;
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
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.btnLook:
                // The row's getWenjian value is passed on as file_url, the extra that
                // FileSeeActivity reads.
                String wenjian = mAdapter.getData().get(position).getWenjian();
                Intent intent = new Intent(mContext, FileSeeActivity.class);
                intent.putExtra("file_url", wenjian);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void Success(HistoryFileModel model) {
        closeLoading();
        List<HistoryFileModel.DataBeanX.DataBean> models = model.getData().getData();
        // For example, a refresh followed by two load-mores requests pages 1, 2 and 3: the first
        // result replaces the list, and the next two are appended.
        if (page == 1) {
            mAdapter.setList(models);
        } else {
            mAdapter.addData(models);
        }
    }

    @Override
    public void Fail(String message) {
        closeLoading();
        // Any failure, on any page, also marks load-more as having no more data.
        refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getFileList(page, token);
        showLoading();
        // Ends the refresh animation after 1000 ms, regardless of when the response arrives.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so that Success appends this page instead of replacing the
        // list.
        page++;
        presenter.getFileList(page, token);
        refresh.finishLoadMore(1000);
    }
}
