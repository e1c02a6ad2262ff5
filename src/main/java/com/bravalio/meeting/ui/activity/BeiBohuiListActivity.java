/*
 * Shows a paged list for one project from MeetBohuiPresenter.getBohuiList and opens
 * MeetBoHuiActivity for a tapped row. The project id, title and number arrive as huiyi_bohui_*
 * extras; the id drives each request, while title and number are shown or passed on.
 * Success(MeetListModel) replaces rows on page 1 and appends later pages, and Fail resets on page
 * 1 and marks the footer finished otherwise. Refresh and load-more move the page field before
 * asking, and the header and footer close on a 1000 ms timer rather than on the reply.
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
import com.bravalio.meeting.net.contract.MeetBohuiContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.MeetBohuiPresenter;
import com.bravalio.meeting.ui.adapter.MeetListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BeiBohuiListActivity extends BaseActivity implements MeetBohuiContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.bhRf)
    SmartRefreshLayout refresh;
    @BindView(R.id.bhRv)
    RecyclerView bhRv;
    private MeetBohuiPresenter presenter;
    /**
     * title and number come from the intent and are forwarded unchanged to MeetBoHuiActivity on
     * every row tap.
     */
    private String title, number, token;
    /**
     * Project id from the huiyi_bohui_id extra, 0 when absent; sent with each page request.
     */
    private int proiId;
    private MeetListAdapter mAdapter;
    private List<MeetListModel.DataBeanX.DataBean> list;
    private int page = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_bohui_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new MeetBohuiPresenter(this);
    }

    @Override
    protected void initVorD() {

        Intent intent = getIntent();
        title = intent.getStringExtra("huiyi_bohui_title");
        number = intent.getStringExtra("huiyi_bohui_number");
        proiId = intent.getIntExtra("huiyi_bohui_id", 0);
        // Read once and reused by every later getBohuiList call.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        baseTvTitle.setText(title);
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        bhRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new MeetListAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);
        bhRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Sent only after the adapter is attached, because Success writes into it.
        presenter.getBohuiList(proiId, page, token);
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
    public void Success(MeetListModel meetListModel) {
        closeLoading();
        List<MeetListModel.DataBeanX.DataBean> data = meetListModel.getData().getData();
        // The footer is not closed here, since onLoadMore already schedules that; e.g. page 2 with
        // 8 rows after a 10-row page 1 leaves 18 rows.
        if (page==1){
            mAdapter.setList(data);
        }else {
            mAdapter.addData(data);
        }

    }

    @Override
    public void Fail(String msg) {

        closeLoading();
        if (page==1){
            // A first-page failure hands the adapter its construction-time list again; later
            // failures only set the footer to no-more-data.
            mAdapter.setList(list);
        }else {
            refresh.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getBohuiList(proiId, page, token);
        showLoading();
        // The header closes 1000 ms after the request starts, however long the reply takes.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        presenter.getBohuiList(proiId, page, token);
        // The footer closes 1000 ms after the request starts, whether or not the reply has
        // arrived.
        refresh.finishLoadMore(1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MeetListModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, MeetBoHuiActivity.class);
        intent.putExtra("meet_bohui_title", title);
        intent.putExtra("meet_bohui_number", number);
        // The whole row object goes in as one extra under "meet_bohui_date", which compiles only
        // because its type is Serializable or Parcelable.
        intent.putExtra("meet_bohui_date", dataBean);
        startActivity(intent);
    }

    /**
     * Empty body: a MeetProjectModel reply leaves this screen unchanged.
     */
    @Override
    public void Success(MeetProjectModel meetProjectModel) {

    }
}
