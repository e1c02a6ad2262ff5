/*
 * Lists MeetListModel items for one project in a pull-to-refresh RecyclerView and opens
 * MeetPassActivity when an item is tapped. initVorD reads the project id, title and number from
 * the fragment arguments and requests page 1 through MeetPassPresenter.getMeetPassWeiFu. onRefresh
 * and onLoadMore repeat that request with the page reset or advanced. Replies come back through
 * Success(MeetListModel) or Fail, and the shared page field decides whether a reply replaces the
 * list or extends it.
 */
package com.bravalio.meeting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.bravalio.meeting.net.contract.MeetPassContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.MeetPassPresenter;
import com.bravalio.meeting.ui.activity.MeetPassActivity;
import com.bravalio.meeting.ui.adapter.MeetPassListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class WeiFuKuanFragment extends BaseFragment implements MeetPassContract.View, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    private String token;
    private MeetPassPresenter presenter;
    private List<MeetListModel.DataBeanX.DataBean> list;
    private MeetPassListAdapter mAdapter;
    /**
     * Comes from the arguments and is sent with every page request for this list.
     */
    private int projectId;
    private int page = 1;
    /**
     * title and number play no part in loading; they are only passed on to MeetPassActivity when
     * an item is tapped.
     */
    private String title;
    private String number;

    @BindView(R.id.weifukuanRl)
    SmartRefreshLayout refresh;
    @BindView(R.id.weifukuanRv)
    RecyclerView weifukuanRv;

    @Override
    protected void initPresenter() {
        presenter = new MeetPassPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_weifukuan;
    }

    @Override
    protected void initVorD() {
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        // The arguments are read without a null check, so they must be set before this fragment is
        // shown; a missing id key yields 0 and a missing string key yields null.
        Bundle bundle = getArguments();
        projectId = bundle.getInt("huiyi_pass_f_id");
        title = bundle.getString("huiyi_pass_f_title");
        number = bundle.getString("huiyi_pass_f_number");
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        weifukuanRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new MeetPassListAdapter(list);
        View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(view);
        weifukuanRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // page still holds its initial value of 1 here, so the first reply replaces the adapter
        // data.
        presenter.getMeetPassWeiFu(projectId, page, token);
        showLoading();
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    public void Success(MeetListModel model) {
        closeLoading();
        List<MeetListModel.DataBeanX.DataBean> newList = model.getData().getData();
        // Page 1 replaces the adapter data; any later page is appended, e.g. page 2's rows go
        // below page 1's.
        if (page == 1) {
            mAdapter.setList(newList);
        } else {
            mAdapter.addData(newList);
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Any failure, including one from a refresh, switches the footer to its no-more-data
        // state.
        refresh.finishLoadMoreWithNoMoreData();
    }

    /**
     * Required by MeetPassContract.View; this screen does nothing with a MeetProjectModel reply.
     */
    @Override
    public void Success(MeetProjectModel model) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getMeetPassWeiFu(projectId, page, token);
        showLoading();
        // The spinner closes after 1000 ms, whenever the reply actually arrives.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request so Success compares against the page that was actually asked
        // for.
        page++;
        presenter.getMeetPassWeiFu(projectId, page, token);
        refresh.finishLoadMore(1000);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MeetListModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, MeetPassActivity.class);
        // Title and number come from this fragment's arguments, and the item comes from the
        // adapter's current data at the tapped position.
        intent.putExtra("meet_pass_title", title);
        intent.putExtra("meet_pass_number", number);
        intent.putExtra("meet_pass_date", dataBean);
        startActivity(intent);
    }

}
