/*
 * Lists projects page by page from MeetBohuiPresenter and opens BeiBohuiListActivity for a tapped
 * project. initVorD sets a fixed title, wires the refresh layout and adapter, and requests page 1
 * with the stored login token. Replies arrive through Success(MeetProjectModel), which replaces
 * rows on page 1 and appends otherwise, or through Fail. onRefresh and onLoadMore change the page
 * field before each request, and the callbacks read it to choose their path.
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
import com.bravalio.meeting.ui.adapter.MeetProjectAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BeiBohuiActivity extends BaseActivity implements OnItemClickListener, MeetBohuiContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.bohuiRv)
    RecyclerView bohuiRv;
    @BindView(R.id.bohuiRf)
    SmartRefreshLayout refresh;
    private MeetBohuiPresenter presenter;
    private MeetProjectAdapter mAdapter;
    /**
     * Handed to the adapter at construction; Fail passes it back to setList when a first-page
     * request fails.
     */
    private List<MeetProjectModel.DataBeanX.DataBean> list;
    private int page=1;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_bohui;
    }

    @Override
    protected void initPresenter() {
        presenter = new MeetBohuiPresenter(this);
    }

    @Override
    protected void initVorD() {


        // Read once; every later getBohuiPro call reuses it.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        baseTvTitle.setText("会议被驳回");
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        bohuiRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new MeetProjectAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);
        bohuiRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Page 1 is requested only after the adapter is attached, because Success writes into it.
        presenter.getBohuiPro(page,token);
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
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row comes from mAdapter, the only adapter this listener is registered on.
        MeetProjectModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, BeiBohuiListActivity.class);
        // The three huiyi_bohui_* keys are the ones BeiBohuiListActivity reads in its initVorD;
        // renaming one side alone loses the value.
        intent.putExtra("huiyi_bohui_id", dataBean.getProject_id());
        intent.putExtra("huiyi_bohui_title", dataBean.getProject_title());
        intent.putExtra("huiyi_bohui_number", dataBean.getP_number());
        startActivity(intent);
    }

    /**
     * Empty body: a MeetListModel reply does nothing on this screen.
     */
    @Override
    public void Success(MeetListModel meetListModel) {

    }
    @Override
    public void Success(MeetProjectModel meetProjectModel) {
        closeLoading();
        List<MeetProjectModel.DataBeanX.DataBean> data = meetProjectModel.getData().getData();
        // After two load-mores page is 3, so the rows are appended and the footer closed; after a
        // refresh page is 1 and the rows are replaced.
        if (1==page){
            mAdapter.setList(data);

        }else {
            mAdapter.addData(data);
            refresh.finishLoadMore();
        }

    }

    @Override
    public void Fail(String msg) {

        closeLoading();
        // On page 1 the adapter gets back the list it was constructed with; on later pages the
        // footer switches to no-more-data.
        if (1==page){
            mAdapter.setList(list);
        }else {
            refresh.finishLoadMoreWithNoMoreData();
        }




    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getBohuiPro(page, token);
        showLoading();
        // Closes the header after 1000 ms regardless of when the answer arrives.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request, so Success sees a page above 1 and appends.
        page++;
        // The footer ends with the answer, so no refresh can start while this page is pending.
        presenter.getBohuiPro(page, token);
    }
}
