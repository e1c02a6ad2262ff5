/*
 * Shows a paged list from BillPresenter.getBillList and opens BillDetailActivity when a row's
 * btnLook view is tapped. initVorD sets a fixed title, reads the login token, attaches the adapter
 * with an empty view and a child-click handler, then asks for page 1. Success(BillModel) replaces
 * rows on page 1 and appends on later pages, while Fail always sets the footer to no-more-data.
 * Refresh resets page to 1 and load-more advances it, and each closes its indicator on a 1000 ms
 * timer.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.BillContract;
import com.bravalio.meeting.net.model.BillInfoModel;
import com.bravalio.meeting.net.model.BillModel;
import com.bravalio.meeting.net.presenter.BillPresenter;
import com.bravalio.meeting.ui.adapter.BillAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseActivity implements BillContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.billRv)
    RecyclerView billRv;
    @BindView(R.id.billRf)
    SmartRefreshLayout refresh;
    private BillPresenter presenter;
    private BillAdapter mAdapter;
    private List<BillModel.DataBeanX.DataBean> list;
    /**
     * 1-based page index that Success reads to choose between replacing and appending.
     */
    private int page = 1;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initPresenter() {
        presenter = new BillPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("发票抬头");
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        // Read once and reused by the refresh and load-more requests.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        billRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new BillAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);
        billRv.setAdapter(mAdapter);
        // Only views registered here fire the child-click listener; no item click listener is set,
        // so a tap elsewhere on a row does nothing.
        mAdapter.addChildClickViewIds(R.id.btnLook);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, BillDetailActivity.class);
                // position indexes the adapter's current data, which holds every page loaded so
                // far.
                BillModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
                // Only the row's id travels, under the "bill_id" key.
                intent.putExtra("bill_id", dataBean.getId());
                startActivity(intent);
            }
        });
        // Sent after the adapter is attached, because Success writes into it.
        presenter.getBillList(page, token);
        showLoading();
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
    public void Success(BillModel billModel) {
        closeLoading();
        List<BillModel.DataBeanX.DataBean> data = billModel.getData().getData();
        // e.g. a 10-row page 1 followed by a 6-row page 2 leaves 16 rows; a refresh sets page back
        // to 1 and replaces them.
        if (page == 1) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // A page-1 failure also takes this path, and the rows stay as they were because the
        // adapter is not touched.
        refresh.finishLoadMoreWithNoMoreData();
    }

    /**
     * Empty body: a BillInfoModel reply changes nothing on this screen.
     */
    @Override
    public void Success(BillInfoModel billInfoModel) {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getBillList(page, token);
        showLoading();
        // The header closes after 1000 ms regardless of the reply.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request, so the reply is appended.
        page++;
        presenter.getBillList(page, token);
        // The footer closes 1000 ms after the request starts, not when the reply arrives.
        refresh.finishLoadMore(1000);
    }
}
