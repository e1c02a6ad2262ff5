/*
 * Shows a paged list of projects with pull-to-refresh and load-more, and opens PutMeetActivity for
 * a tapped row. initVorD wires the views, reads the saved login token and asks the presenter for
 * page 1. onRefresh and onLoadMore change the shared page counter before asking again. The
 * presenter answers through Success or Fail, and Success uses that same counter to choose between
 * replacing and appending rows, so page must be set before each request goes out.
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
import com.bravalio.meeting.net.contract.PutMeetListContract;
import com.bravalio.meeting.net.model.ProjectModel;
import com.bravalio.meeting.net.presenter.PutMeetListPresenter;
import com.bravalio.meeting.ui.adapter.PutMeetListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表
 */
public class PutMeetListActivity extends BaseActivity implements OnRefreshListener,
        OnItemClickListener, PutMeetListContract.View, OnLoadMoreListener {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.putMeetRv)
    RecyclerView putMeetRv;

    private PutMeetListPresenter presenter;

    private PutMeetListAdapter putMeetListAdapter;

    /**
     * Backing list handed to the adapter when it is built; later updates go through the adapter's
     * setList and addData, not through this field.
     */
    private List<ProjectModel.DataBeanX.DataBean> list;

    /**
     * Page to request next, starting at 1; a value of 1 makes Success replace every row instead of
     * appending.
     */
    private int page = 1;
    /**
     * Read once in initVorD and reused for every page request; it stays empty when no token was
     * saved.
     */
    private String token = "";

    @Override
    protected void initPresenter() {
        this.presenter = new PutMeetListPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("项目列表");
        baseBtnBack.setOnClickListener(this);

        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        list = new ArrayList<>();

        putMeetListAdapter = new PutMeetListAdapter(list, mContext);

        // The adapter shows this view when it holds no rows, for example when page 1 comes back as
        // an empty list.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        putMeetListAdapter.setEmptyView(emptyView);

        putMeetRv.setLayoutManager(new LinearLayoutManager(mContext));
        putMeetRv.setAdapter(putMeetListAdapter);

        putMeetListAdapter.setOnItemClickListener(this);

        token = (String) SharedPreferencesUtils.getData("login_token", "");

        // The first request goes out as soon as the views are wired, for page 1 with the stored
        // token.
        presenter.getProject(page, token);
        showLoading();
    }


    @Override
    protected void widgetClick(View v) {
        if(v.getId() == R.id.baseBtnBack) {
            finish();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_put_meet_list;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getProject(page, token);
        // The refresh indicator closes after a fixed 1000 ms delay, whether or not the response
        // has arrived by then.
        refresh.finishRefresh(1000);
        showLoading();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so that Success sees page > 1 and appends; for example,
        // after page 1 has loaded this asks for page 2.
        page++;
        presenter.getProject(page, token);
        refresh.finishLoadMore(1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is read from the adapter's current data, so the position matches what is on
        // screen after refreshes and appends.
        List<ProjectModel.DataBeanX.DataBean> data =(List<ProjectModel.DataBeanX.DataBean>) adapter.getData();

        Intent intent = new Intent(mContext, PutMeetActivity.class);
        intent.putExtra(PutMeetActivity.PT_ID, data.get(position).getId());
        intent.putExtra(PutMeetActivity.PT_TITLE, data.get(position).getTitle());
        intent.putExtra(PutMeetActivity.PT_NUMBER, data.get(position).getP_number());

        startActivity(intent);
    }

    @Override
    public void Success(ProjectModel model, String msg) {
        closeLoading();

        List<ProjectModel.DataBeanX.DataBean> data = model.getData().getData();

        if(data != null) {
            // Page 1 replaces every row, so a refresh drops earlier pages; a null list leaves the
            // rows as they were.
            if(page == 1) {
                putMeetListAdapter.setList(data);
            } else {
                putMeetListAdapter.addData(data);
            }
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        showToast(msg);
        // The page that failed is asked for again by the next load-more.
        if (page > 1) page--;
    }

}
