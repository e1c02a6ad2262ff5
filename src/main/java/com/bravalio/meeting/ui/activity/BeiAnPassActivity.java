/*
 * Shows a paged, pull-to-refresh list of MeetProjectModel projects under a fixed title, loaded
 * through BeiAnPassPresenter with the saved login token. initVorD requests page 1, onRefresh
 * resets page to 1, and onLoadMore raises it. Success replaces the list for page 1 and appends
 * later pages. Tapping a project opens BeiAnPassDesListActivity with its id and title.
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
import com.bravalio.meeting.net.contract.BeiAnPassContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.BeiAnPassPresenter;
import com.bravalio.meeting.ui.adapter.MeetProjectAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BeiAnPassActivity extends BaseActivity implements OnItemClickListener, BeiAnPassContract.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;

    @BindView(R.id.beianPassRefresh)
    SmartRefreshLayout beianPassRefresh;

    @BindView(R.id.beianPassRv)
    RecyclerView beianPassRv;
    private BeiAnPassPresenter presenter;
    /**
     * Next page to request. Success and Fail read it when an answer arrives, it is not stored per
     * request, and a failure does not lower it.
     */
    private int page = 1;
    private MeetProjectAdapter passAdapter;
    private List<MeetProjectModel.DataBeanX.DataBean> list;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_beian_pass;
    }

    @Override
    protected void initPresenter() {
        presenter = new BeiAnPassPresenter(this);
    }

    @Override
    protected void initVorD() {

        baseTvTitle.setText("会议备案通过");

        baseBtnBack.setOnClickListener(this);
        beianPassRefresh.setOnRefreshListener(this);
        beianPassRefresh.setOnLoadMoreListener(this);

        beianPassRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        passAdapter = new MeetProjectAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        passAdapter.setEmptyView(emptyView);

        beianPassRv.setAdapter(passAdapter);
        passAdapter.setOnItemClickListener(this);

        // An empty string when no token is saved; reused by refresh and load-more requests.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        presenter.getPassPro(page, token);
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
        // Reads passAdapter rather than the callback's adapter argument; they are the same object,
        // as only passAdapter has this listener.
        List<MeetProjectModel.DataBeanX.DataBean> list = passAdapter.getData();
        MeetProjectModel.DataBeanX.DataBean dataBean = list.get(position);
        Intent intent = new Intent(mContext, BeiAnPassDesListActivity.class);
        intent.putExtra("beian_pass_id",dataBean.getProject_id());
        intent.putExtra("beian_pass_title",dataBean.getProject_title());
        // This activity stays open, so going back from the detail list returns here.
        startActivity(intent);
    }

    @Override
    public void Success(MeetProjectModel model) {
        closeLoading();
        MeetProjectModel.DataBeanX data = model.getData();
        List<MeetProjectModel.DataBeanX.DataBean> items = data.getData();
        // Example: after pages 1 and 2 are shown, a page-3 answer is appended, and any answer read
        // while page is 1 replaces the whole list.
        if (page==1){
            passAdapter.setList(items);
        }else{
            passAdapter.addData(items);
        }
    }

    /**
     * Only the MeetProjectModel overload fills this screen; this body is empty.
     */
    @Override
    public void Success(BeiAntListModel model) {

    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Every failure sets the footer to no-more-data, so reaching the end of the list no longer
        // triggers onLoadMore.
        beianPassRefresh.finishLoadMoreWithNoMoreData();
        if (page==1){
            // The field list is never filled, because Success uses a local list, so a failed
            // first page clears the adapter and shows the empty view.
            passAdapter.setList(list);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page =1;
        presenter.getPassPro(page, token);
        showLoading();
        // The header closes on a 1000 ms timer rather than when the answer arrives; Success or
        // Fail ends the loading indicator.
        beianPassRefresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        presenter.getPassPro(page, token);
        // As with refresh, the footer closes after 1000 ms, apart from the answer.
        beianPassRefresh.finishLoadMore(1000);
    }
}
