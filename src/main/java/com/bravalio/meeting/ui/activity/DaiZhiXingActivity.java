/*
 * Lists meeting projects awaiting execution, with pull-to-refresh and paging, and opens
 * DaiZhiXingListActivity for a tapped project. initVorD reads the stored login token, attaches the
 * adapter and asks DaiZhiXingPresenter for page 1. Results arrive through
 * Success(MeetProjectModel) or Fail. The page field ties the flow together: onRefresh resets it,
 * onLoadMore raises it before asking, and both the success and the failure path branch on whether
 * it is 1.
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
import com.bravalio.meeting.net.contract.DaiZhiXingContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.DaiZhiXingPresenter;
import com.bravalio.meeting.ui.adapter.MeetProjectAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议待执行项目列表
 */
public class DaiZhiXingActivity extends BaseActivity implements OnItemClickListener, DaiZhiXingContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.daizhixRefresh)
    SmartRefreshLayout daizhixRefresh;
    @BindView(R.id.daizhixRv)
    RecyclerView daizhixRv;

    private String token;
    private DaiZhiXingPresenter presenter;

    private List<MeetProjectModel.DataBeanX.DataBean> list;
    private MeetProjectAdapter mAdapter;

    /**
     * 1-based page of the latest request. Success and Fail both read it to pick their branch.
     */
    private int page = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_meet_daizhixng;
    }

    @Override
    protected void initPresenter() {
        presenter = new DaiZhiXingPresenter(this);
    }

    @Override
    protected void initVorD() {

        baseTvTitle.setText("会议待执行");
        baseBtnBack.setOnClickListener(this);
        daizhixRefresh.setOnRefreshListener(this);
        daizhixRefresh.setOnLoadMoreListener(this);

        // Falls back to an empty string when no token is stored. It is sent with every page
        // request.
        token = (String) SharedPreferencesUtils.getData("login_token","");

        daizhixRv.setLayoutManager(new LinearLayoutManager(mContext));

        list = new ArrayList<>();
        mAdapter = new MeetProjectAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);
        // The empty view is set before the adapter is attached, so it shows until the first page
        // arrives.
        daizhixRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        presenter.getDaiZHiXing(page, token);
        showLoading();


    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        MeetProjectModel.DataBeanX.DataBean itemData = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, DaiZhiXingListActivity.class);
        // The project id, title and number are handed on under the meet_daizhix_ keys for the next
        // screen to read.
        intent.putExtra("meet_daizhix_id",itemData.getProject_id());
        intent.putExtra("meet_daizhix_title",itemData.getProject_title());
        intent.putExtra("meet_daizhix_number",itemData.getP_number());
        startActivity(intent);

    }

    @Override
    public void Success(MeetProjectModel model) {
        closeLoading();
        List<MeetProjectModel.DataBeanX.DataBean> data = model.getData().getData();
        // Example: after a refresh, page is 1 and the rows are replaced. After two load-mores,
        // page is 3 and its rows are appended.
        if (page == 1){
            mAdapter.setList(data);
        }else {
            mAdapter.addData(data);
        }
    }

    /**
     * This screen only calls getDaiZHiXing, so meeting-list results never arrive here and the body
     * stays empty.
     */
    @Override
    public void Success(MeetListModel model) {

    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // A failed first page resets the adapter to the list field and redraws all rows. A failed
        // later page only ends paging by switching the footer to no-more-data. Neither branch
        // shows a message.
        if (page == 1){
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        }else {
            daizhixRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getDaiZHiXing(page, token);
        showLoading();
        // The header closes after a fixed 1000 ms delay, independent of the response time.
        daizhixRefresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so that it names the next page. No loading dialog is shown for
        // load-more.
        page++;
        presenter.getDaiZHiXing(page, token);
        daizhixRefresh.finishLoadMore(1000);
    }
}
