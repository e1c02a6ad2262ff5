/*
 * Shows a paged, pull-to-refresh list of MeetProjectModel records fetched through
 * BeiAnDaiBanPresenter. Loading is driven by onResume, so the first page is fetched again each
 * time the fragment resumes; refresh and load-more share the same page field. The presenter
 * answers in Success or Fail, where page decides whether rows replace or extend the adapter's
 * data. Tapping a row opens BeiAnDaiBanListActivity with that record's project id and title.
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
import com.bravalio.meeting.net.contract.BeiAnDaiBanContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.BeiAnDaiBanPresenter;
import com.bravalio.meeting.ui.activity.BeiAnDaiBanListActivity;
import com.bravalio.meeting.ui.adapter.MeetProjectAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BeiAnDaiBanFragment extends BaseFragment implements OnItemClickListener, BeiAnDaiBanContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.daibanBRf)
    SmartRefreshLayout daibanBRf;
    @BindView(R.id.daibanBRv)
    RecyclerView daibanBRv;

    private MeetProjectAdapter adapter;
    private List<MeetProjectModel.DataBeanX.DataBean> list;
    private BeiAnDaiBanPresenter presenter;
    /**
     * Page of the latest request; a value of 1 means results replace the rows.
     */
    private int page = 1;
    private String token;

    @Override
    protected void initPresenter() {
        presenter = new BeiAnDaiBanPresenter(this);
    }

    @Override
    protected void initVorD() {
        daibanBRf.setOnRefreshListener(this);
        daibanBRf.setOnLoadMoreListener(this);
        daibanBRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        adapter = new MeetProjectAdapter(list);
        View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        adapter.setEmptyView(view);
        daibanBRv.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // An empty string is used when no token is stored.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_beian_daiban;
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to the first page so that each resume reloads from the top; the literal 1 passed
        // below matches this value.
        page = 1;
        presenter.getRecodelist(1, token);
        showLoading();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        List<?> data = adapter.getData();
        Intent intent = new Intent(mContext, BeiAnDaiBanListActivity.class);
        // The extras carry the tapped record's project id and title.
        intent.putExtra("beian_daiban_p_id", ((MeetProjectModel.DataBeanX.DataBean) data.get(position)).getProject_id());
        intent.putExtra("beian_daiban_p_title", ((MeetProjectModel.DataBeanX.DataBean) data.get(position)).getProject_title());
        startActivity(intent);
    }

    @Override
    public void Success(BeiAntListModel beiAntListModel) {

    }

    @Override
    public void Success(MeetProjectModel meetProjectModel) {
        closeLoading();
        List<MeetProjectModel.DataBeanX.DataBean> data = meetProjectModel.getData().getData();
        // A null data list leaves the rows unchanged; otherwise page 1 replaces the rows and later
        // pages append.
        if (data != null) {
            if (page == 1) {
                adapter.setList(data);
            } else {
                adapter.addData(data);
            }
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // After a first-page failure the adapter gets the list field again and redraws every row;
        // after a later-page failure, load-more is marked as having no more data.
        if (page == 1) {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        } else {
            daibanBRf.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page =1;
        presenter.getRecodelist(page,token);
        // The indicator closes after 1000 ms whatever the response time, while showLoading covers
        // the wait.
        daibanBRf.finishRefresh(1000);
        showLoading();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page rises before the request, so its answer is appended to the rows.
        page++;
        presenter.getRecodelist(page, token);
        daibanBRf.finishLoadMore(1000);
    }

}
