/*
 * Shows a paged list of records for one project in a pull-to-refresh RecyclerView. The project id
 * from the fragment arguments and the token from SharedPreferences are read once in initVorD and
 * reused for every request. Requests go through BeiAnBianOrQuPresenter with the current page, and
 * the answer arrives in Success or Fail, where page decides whether rows replace or extend the
 * list. Tapping a row opens BeiAnCheckActivity with that record's details.
 */
package com.bravalio.meeting.ui.fragment;

import android.content.Intent;
import android.view.View;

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
import com.bravalio.meeting.base.BaseFragment;
import com.bravalio.meeting.net.contract.BeiAnBianOrQuContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.BeiAnBianOrQuPresenter;
import com.bravalio.meeting.ui.activity.BeiAnCheckActivity;
import com.bravalio.meeting.ui.adapter.BeiAnListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BeiAnBianFragment extends BaseFragment implements BeiAnBianOrQuContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.bianRl)
    SmartRefreshLayout bianRl;
    @BindView(R.id.bianRv)
    RecyclerView bianRv;

    /**
     * Read from the argument key beian_b_or_q_f_id, so getArguments must be non-null when initVorD
     * runs.
     */
    private int projectId;
    private String token;
    private BeiAnListAdapter mAdapter;
    private List<BeiAntListModel.DataBeanX.DataBean> list;
    private BeiAnBianOrQuPresenter presenter;
    /**
     * Page of the latest request, starting at 1; Success compares it with 1 to choose between
     * replacing and appending.
     */
    private int page = 1;

    @Override
    protected void initPresenter() {
        presenter = new BeiAnBianOrQuPresenter(this);
    }

    @Override
    protected void initVorD() {
        projectId = getArguments().getInt("beian_b_or_q_f_id");

        // An empty string is used when no token is stored.
        token = (String) SharedPreferencesUtils.getData("login_token", "");

        bianRl.setOnRefreshListener(this);
        bianRl.setOnLoadMoreListener(this);
        bianRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new BeiAnListAdapter(list);
        // The adapter shows this view while its list has no rows.
        View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(view);
        bianRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // The first page is requested once here; after that, only refresh and load-more fetch
        // again.
        presenter.getBianList(projectId, page, token);
        showLoading();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_beian_biangeng;
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    public void Success(BeiAntListModel beiAntListModel) {
        closeLoading();
        List<BeiAntListModel.DataBeanX.DataBean> data = beiAntListModel.getData().getData();
        // Page 1 replaces the rows, so a refresh drops old ones; later pages append, so page 3
        // adds its rows after those of pages 1 and 2.
        if (page == 1) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void Success(MeetProjectModel meetProjectModel) {

    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Every failure, including one on page 1, marks load-more as having no more data.
        bianRl.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getBianList(projectId, page, token);
        showLoading();
        // The refresh indicator closes after a 1000 ms delay, regardless of when the response
        // arrives.
        bianRl.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page rises before the request, so the Success for this request appends.
        page++;
        presenter.getBianList(projectId, page, token);
        bianRl.finishLoadMore(1000);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        List<?> data = adapter.getData();
        Intent intent = new Intent(mContext, BeiAnCheckActivity.class);
        intent.putExtra("ba_info_id", ((BeiAntListModel.DataBeanX.DataBean)data.get(position)).getId());
        intent.putExtra("ba_info_title", ((BeiAntListModel.DataBeanX.DataBean)data.get(position)).getProject_title());
        intent.putExtra("ba_info_number", ((BeiAntListModel.DataBeanX.DataBean)data.get(position)).getP_number());
        intent.putExtra("ba_info_time", ((BeiAntListModel.DataBeanX.DataBean)data.get(position)).getCreate_time());
        // The fixed type 200 is sent along with the record's id, title, number and creation time.
        intent.putExtra("ba_info_type", 200);
        startActivity(intent);
    }
}
