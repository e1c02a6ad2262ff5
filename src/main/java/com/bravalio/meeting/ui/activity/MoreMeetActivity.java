/*
 * Shows a paged, pull-to-refresh list of meetings fetched by the presenter's getLiveList with the
 * stored login type and token. initVorD requests page 1, and page records the page last asked for.
 * A reply for page 1 replaces the list, a reply for any other page appends to it, and a failure
 * steps page back for a later retry. Tapping a row opens StartMeetActivity with that row's data
 * under "live_data".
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
import com.bravalio.meeting.net.contract.LiveContract;
import com.bravalio.meeting.net.model.LiveListModel;
import com.bravalio.meeting.net.presenter.LivePresenter;
import com.bravalio.meeting.ui.adapter.LiveListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreMeetActivity extends BaseActivity implements
        LiveContract.View,
        OnRefreshListener,
        OnLoadMoreListener,
        OnItemClickListener {

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LiveListAdapter mAdapter;
    private LivePresenter presenter;
    private List<LiveListModel.DataBeanX.DataBean> list;
    private String token;
    /**
     * 1-based page of the latest request; read in Success to choose between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * Read from the stored login data with 0 as the default and sent with every list request.
     */
    private int type;

    @Override
    protected void initPresenter() {
        presenter = new LivePresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议列表");
        baseBtnBack.setOnClickListener(this);

        //刷新初始化
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        token = (String) SharedPreferencesUtils.getData("login_token", "");
        type = (int) SharedPreferencesUtils.getData("login_type", 0);
        //初始化列表
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new LiveListAdapter(list);
        View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(view);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        presenter.getLiveList(type, page, token);
        showLoading();
    }

    @Override
    protected void widgetClick(View v) {
        // Only the back button is registered with this handler, so any click here closes the
        // screen.
        finish();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_more_meet;
    }

    @Override
    public void Success(LiveListModel model) {
        closeLoading();
        List<LiveListModel.DataBeanX.DataBean> data = model.getData().getData();
        // For example, after a refresh page is 1 and the reply replaces all rows; after two
        // load-mores it is 3 and the reply is added below the existing rows.
        if (page == 1) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void Fail(String error) {
        closeLoading();
        showToast(error);
        // The page that failed is asked for again by the next load-more.
        if (page > 1) page--;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getLiveList(type, page, token);
        // The refresh animation is ended after a fixed 1000 ms, whether or not the reply has
        // arrived.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so Success reads it as an append page and Fail can
        // step it back.
        page += 1;
        presenter.getLiveList(type, page, token);
        refresh.finishLoadMore(1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from the adapter's own data, which setList and addData keep in step with the rows
        // shown.
        LiveListModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, StartMeetActivity.class);
        intent.putExtra("live_data", dataBean);
        startActivity(intent);
    }
}
