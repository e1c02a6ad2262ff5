/*
 * Shows a paged, pull-to-refresh list of meeting entries for one project, loaded through
 * MeetPassPresenter with the login token saved in shared preferences. initVorD reads the project
 * id, title and number from the fragment arguments, wires the refresh layout and adapter, and
 * requests page 1. onRefresh and onLoadMore change the shared page counter before they request
 * again. Success then uses that same counter to choose between replacing the rows and appending to
 * them. Tapping a row opens MeetPassActivity with the row and this fragment's title and number.
 */
package com.bravalio.meeting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

/**
 * 已付款
 *
 */
public class YiFuKuanFragment extends BaseFragment implements MeetPassContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.fukuanRl)
    SmartRefreshLayout refresh;
    @BindView(R.id.fukuanRv)
    RecyclerView fukuanRv;

    /**
     * Created in initPresenter with this fragment as its view, so it must exist before initVorD
     * sends the first request.
     */
    private MeetPassPresenter presenter;
    private String token;
    /**
     * Page number for the next request, starting at 1. onRefresh resets it, onLoadMore increments
     * it, and Success reads it to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Adapter over the rows shown. Success replaces or extends its data, and onItemClick reads it
     * back by position.
     */
    private MeetPassListAdapter mAdapter;
    private List<MeetListModel.DataBeanX.DataBean> list;
    /**
     * Project id read from the "huiyi_pass_f_id" argument and sent with every request.
     */
    private int projectId;
    /**
     * Title and number are not used for loading; they are only forwarded to MeetPassActivity when
     * a row is tapped.
     */
    private String title;
    private String number;

    @Override
    protected int setLayout() {
        return R.layout.fragment_yifukuan;
    }

    @Override
    protected void initPresenter() {
        presenter = new MeetPassPresenter(this);
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    protected void initVorD() {
        // Arguments must hold these three keys; a missing int key reads as 0 and a missing string
        // key as null.
        Bundle arguments = getArguments();
        projectId = arguments.getInt("huiyi_pass_f_id");
        title = arguments.getString("huiyi_pass_f_title");
        number = arguments.getString("huiyi_pass_f_number");
        // Falls back to an empty string when no token has been saved.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        fukuanRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new MeetPassListAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        // The empty view is shown while the adapter holds no rows, including before the first
        // response arrives.
        mAdapter.setEmptyView(emptyView);
        fukuanRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        presenter.getMeetPassYiFu(projectId, page, token);
        showLoading();
    }

    @Override
    public void Success(MeetListModel model) {
        closeLoading();
        // On page 1 the rows replace everything shown; on later pages they are added to the end.
        // For example, after two load-mores page is 3, so the third page's rows follow those of
        // pages 1 and 2.
        List<MeetListModel.DataBeanX.DataBean> data = model.getData().getData();
        if (page == 1) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void Success(MeetProjectModel model) {

    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Any failure, including a failed first load or refresh, switches the footer to its
        // no-more-data state.
        refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getMeetPassYiFu(projectId, page, token);
        showLoading();
        // Ends the refresh animation after a 1000 ms delay, whether or not the response has
        // arrived by then.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before the request, so the first load-more asks for page 2.
        page++;
        presenter.getMeetPassYiFu(projectId, page, token);
        refresh.finishLoadMore(1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current rows, the same list that Success fills.
        MeetListModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, MeetPassActivity.class);
        intent.putExtra("meet_pass_title", title);
        intent.putExtra("meet_pass_number", number);
        // The row object itself is passed as an extra, which Intent only accepts for Serializable
        // or Parcelable types.
        intent.putExtra("meet_pass_date", dataBean);
        startActivity(intent);
    }
}
