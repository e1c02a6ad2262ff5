/*
 * Lists meeting projects awaiting review, page by page with pull-to-refresh and load-more, and
 * opens DaiShenHeListActivity for a tapped project. initVorD reads the stored login token,
 * attaches the adapter and asks DaiShenHePresenter for page 1. Results come back through
 * Success(MeetProjectModel) or Fail. The page field links the calls: onRefresh resets it to 1,
 * onLoadMore raises it, and Success replaces the rows on page 1 and appends them on any later
 * page.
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
import com.bravalio.meeting.net.contract.DaiShenHeContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.DaiShenHePresenter;
import com.bravalio.meeting.ui.adapter.MeetProjectAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议待审核项目列表
 */
public class DaiShenHeActivity extends BaseActivity implements OnItemClickListener, DaiShenHeContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.daishenheRv)
    RecyclerView daishenheRv;
    @BindView(R.id.daishenheRf)
    SmartRefreshLayout refresh;

    private String token;
    private DaiShenHePresenter presenter;

    private List<MeetProjectModel.DataBeanX.DataBean> list;
    private MeetProjectAdapter mAdapter;

    /**
     * 1-based page of the latest request. Success reads it only after the response arrives, to
     * decide between replacing and appending.
     */
    private int page = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_meet_daishenhe;
    }

    @Override
    protected void initPresenter() {
        presenter = new DaiShenHePresenter(this);
    }

    @Override
    protected void initVorD() {

        baseTvTitle.setText("会议待审核");
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        // Falls back to an empty string when no token is stored. It is passed with every request.
        token  = (String) SharedPreferencesUtils.getData("login_token","");

        daishenheRv.setLayoutManager(new LinearLayoutManager(mContext));

        list = new ArrayList<>();
        mAdapter = new MeetProjectAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);

        daishenheRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The first request is made only after the adapter and its listener are attached, so
        // Success always has an adapter to fill.
        presenter.getDaiShenHePro(page, token);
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
        Intent intent = new Intent(mContext, DaiShenHeListActivity.class);
        // The project id, title and number go out as extras. DaiShenHeListActivity reads them back
        // under these same keys and uses 0 as the id when the extra is absent.
        intent.putExtra("huiyi_daishenhe_id",itemData.getProject_id());
        intent.putExtra("huiyi_daishenhe_title",itemData.getProject_title());
        intent.putExtra("huiyi_daishenhe_number",itemData.getP_number());

        startActivity(intent);
    }

    @Override
    public void Success(MeetProjectModel model) {
       closeLoading();
       List<MeetProjectModel.DataBeanX.DataBean> data = model.getData().getData();
       // Example: a refresh sets page to 1, so this branch replaces every shown row. A second
       // load-more sets page to 3 and appends that page's rows below the first two pages.
       if (page == 1){
           mAdapter.setList(data);
       }else {
           mAdapter.addData(data);
       }
    }

    /**
     * This screen only calls getDaiShenHePro, so meeting-list results never arrive here and the
     * body stays empty.
     */
    @Override
    public void Success(MeetListModel model) {

    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Every failure switches the footer to no-more-data and shows no message. The page field
        // keeps whatever value it had.
        refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getDaiShenHePro(page,token);
        showLoading();
        // The header closes after a fixed 1000 ms delay, independent of when the response comes
        // back.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so that it names the next page not yet loaded.
        page++;
        presenter.getDaiShenHePro(page,token);
        refresh.finishLoadMore(1000);
    }
}
