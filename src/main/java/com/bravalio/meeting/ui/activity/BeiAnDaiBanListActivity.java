/*
 * Shows a paged, pull-to-refresh list of BeiAntListModel entries for one project, whose id and
 * title come from the launching intent. initVorD wires the views, builds the adapter around an
 * empty list, reads the saved login token and requests page 1. onRefresh and onLoadMore request
 * again, and the presenter answers through Success or Fail. The shared page field decides whether
 * an answer replaces the list or is appended to it. Tapping an entry opens PutMeetActivity for
 * that entry and closes this screen.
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
import com.bravalio.meeting.net.contract.BeiAnDaiBanContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.BeiAnDaiBanPresenter;
import com.bravalio.meeting.ui.adapter.BeiAnListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BeiAnDaiBanListActivity extends BaseActivity implements OnItemClickListener, BeiAnDaiBanContract.View, OnRefreshListener, OnLoadMoreListener {

    private BeiAnDaiBanPresenter presenter;
    /**
     * Next page to request: 1 at start and after onRefresh, raised by onLoadMore, and never
     * lowered after a failure.
     */
    private int page = 1;
    /**
     * Project id from the intent, 0 if the extra is absent; it is sent with each request and
     * forwarded on item click.
     */
    private int ptId;
    private BeiAnListAdapter adapter;
    /**
     * The list the adapter is built with; Fail gives it back to the adapter when the first page
     * fails.
     */
    private List<BeiAntListModel.DataBeanX.DataBean> list;
    private String token;


    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected int setLayout() {
        return R.layout.activity_beian_daiban_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new BeiAnDaiBanPresenter(this);
    }

    @Override
    protected void initVorD() {
        Intent intent = getIntent();
        ptId = intent.getIntExtra("beian_daiban_p_id", 0);
        String pt_title = intent.getStringExtra("beian_daiban_p_title");
        baseTvTitle.setText(pt_title);
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        adapter = new BeiAnListAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        adapter.setEmptyView(emptyView);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Read once, with an empty string as the default, and reused by every later request.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        presenter.getBeiAnMett(page, ptId, token);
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
        List<BeiAntListModel.DataBeanX.DataBean> data = (List<BeiAntListModel.DataBeanX.DataBean>) adapter.getData();
        Intent intent = new Intent(mContext, PutMeetActivity.class);
        intent.putExtra("beian_info_go", true);
        intent.putExtra("beian_info_id", data.get(position).getId());
        intent.putExtra(PutMeetActivity.PT_ID, ptId);
        intent.putExtra(PutMeetActivity.PT_TITLE, data.get(position).getProject_title());
        intent.putExtra(PutMeetActivity.PT_NUMBER, data.get(position).getP_number());
        startActivity(intent);
        // finish() drops this list, so leaving PutMeetActivity does not come back here.
        finish();
    }

    /**
     * Only the BeiAntListModel overload fills this screen; this body is empty.
     */
    @Override
    public void Success(MeetProjectModel model) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getBeiAnMett(page, ptId, token);
        showLoading();
        // The header closes after 1000 ms whatever the outcome; Success or Fail closes the loading
        // indicator.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        // The footer ends with the answer, so no refresh can start while this page is pending.
        presenter.getBeiAnMett(page, ptId, token);
    }

    @Override
    public void Success(BeiAntListModel model) {
        closeLoading();
        BeiAntListModel.DataBeanX data = model.getData();
        List<BeiAntListModel.DataBeanX.DataBean> list = data.getData();
        // page is read when the response arrives, not when it was requested; no refresh starts
        // while a later page is in flight, as its footer ends only here.
        if (page == 1) {
            // Page 1 replaces the whole list: if pages 1 to 3 were shown, a refresh leaves only
            // the new first page.
            adapter.setList(list);
        } else {
            adapter.addData(list);
            // Later pages are appended, and the footer opened by onLoadMore closes here or in
            // Fail.
            refresh.finishLoadMore();
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // A failed first page resets the adapter to the list it was built with and redraws it. A
        // failed later page puts the footer into its no-more-data state, which stops further
        // load-more calls.
        if (page == 1) {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        } else {
            refresh.finishLoadMoreWithNoMoreData();
        }
    }
}
