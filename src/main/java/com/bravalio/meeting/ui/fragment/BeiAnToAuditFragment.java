/*
 * Shows one project's paged list from BeiAnNotPassProPresenter.getDaiShenHe and opens
 * BeiAnCheckActivity with type 100 for a tapped row. initVorD wires pull-to-refresh, load-more and
 * the adapter, then requests page 1 and shows the loading indicator. Refresh and load-more set the
 * page and repeat the request. Success reads the page when the answer lands, to replace or extend
 * the rows, and Fail closes loading and marks the footer out of data.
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
import com.bravalio.meeting.net.contract.BeiAnNotPassProContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.BeiAnNotPassProPresenter;
import com.bravalio.meeting.ui.activity.BeiAnCheckActivity;
import com.bravalio.meeting.ui.adapter.BeiAnListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BeiAnToAuditFragment extends BaseFragment implements BeiAnNotPassProContract.View,
        OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.toAuditRl)
    SmartRefreshLayout toAuditRl;
    @BindView(R.id.toAuditRv)
    RecyclerView toAuditRv;
    private BeiAnNotPassProPresenter presenter;
    private int projectId;
    /**
     * 1-based page; refresh sets it back to 1 and each load-more adds one.
     */
    private int page = 1;
    private String token;
    private BeiAnListAdapter mAdapter;
    private List<BeiAntListModel.DataBeanX.DataBean> list;

    @Override
    protected int setLayout() {
        return R.layout.fragment_beian_to_audit;
    }

    @Override
    protected void initPresenter() {
        presenter = new BeiAnNotPassProPresenter(this);
    }

    @Override
    protected void initVorD() {
        // Same key as BeiAnRejectFragment; it needs a non-null arguments bundle, and a missing key
        // gives project id 0.
        projectId = getArguments().getInt("beian_daishenhe_f_id");
        token = (String) SharedPreferencesUtils.getData("login_token","");
        toAuditRl.setOnRefreshListener(this);
        toAuditRl.setOnLoadMoreListener(this);
        toAuditRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new BeiAnListAdapter(list);
        // Inflated without a parent; the adapter shows it while the list is empty.
        View empty = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(empty);
        toAuditRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        presenter.getDaiShenHe(projectId,page,token);
        showLoading();
    }

    @Override
    public void Success(MeetProjectModel model) {
    }

    @Override
    public void Success(BeiAntListModel model) {
        closeLoading();
        List<BeiAntListModel.DataBeanX.DataBean> data = model.getData().getData();
        // Example: page 1 replaces the list, so a refresh drops older pages; page 4 appends its
        // rows after those of pages 1 to 3.
        if(page == 1){
            mAdapter.setList(data);
        }else{
            mAdapter.addData(data);
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        toAuditRl.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getDaiShenHe(projectId,page,token);
        showLoading();
        // The header closes after 1000 ms on its own timer, independent of when Success or Fail
        // runs.
        toAuditRl.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so Success sees page 2 or higher and appends.
        page++;
        presenter.getDaiShenHe(projectId,page,token);
        toAuditRl.finishLoadMore(1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<?> data = adapter.getData();

        Intent intent = new Intent(mContext, BeiAnCheckActivity.class);
        intent.putExtra("ba_info_id",((BeiAntListModel.DataBeanX.DataBean) data.get(position)).getId());
        intent.putExtra("ba_info_title",((BeiAntListModel.DataBeanX.DataBean) data.get(position)).getProject_title());
        intent.putExtra("ba_info_number",((BeiAntListModel.DataBeanX.DataBean) data.get(position)).getP_number());
        intent.putExtra("ba_info_time",((BeiAntListModel.DataBeanX.DataBean) data.get(position)).getCreate_time());
        // 100 tells BeiAnCheckActivity it came from this list; BeiAnQuFragment sends 300.
        intent.putExtra("ba_info_type",100);
        startActivity(intent);
    }
}
