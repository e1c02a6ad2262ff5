/*
 * Shows a paged, pull-to-refresh list of MeetProjectModel projects under a fixed title, loaded
 * through BeiAnNotPassProPresenter with the saved login token. The page field is shared by
 * onRefresh, onLoadMore and Success. Success replaces the list for page 1 and appends any later
 * page. Tapping a project opens BeiAnNotPassDesListActivity with that project's id and title,
 * under the extra keys that activity reads.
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
import com.bravalio.meeting.net.contract.BeiAnNotPassProContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.BeiAnNotPassProPresenter;
import com.bravalio.meeting.ui.adapter.MeetProjectAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BeiAnNotPassActivity extends BaseActivity implements OnRefreshListener, OnItemClickListener, BeiAnNotPassProContract.View, OnLoadMoreListener {


    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;

    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.notPassRv)
    RecyclerView notPassRv;
    private BeiAnNotPassProPresenter presenter;
    /**
     * Next page to request: 1 at start and after onRefresh, raised by onLoadMore, and not lowered
     * on failure.
     */
    private int page = 1;
    private MeetProjectAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter; answers go to the adapter directly, not into this
     * field.
     */
    private List<MeetProjectModel.DataBeanX.DataBean> list;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_put_not_pass;
    }

    @Override
    protected void initPresenter() {
        presenter = new BeiAnNotPassProPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议备案未通过");

        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        notPassRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new MeetProjectAdapter(list);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);

        notPassRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // An empty string is the default when no token was saved; the value is reused by every
        // later request.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        presenter.getNotPassPro(page, token);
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


    /**
     * This screen is filled only by the MeetProjectModel overload; this body is empty.
     */
    @Override
    public void Success(BeiAntListModel model) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getNotPassPro(page, token);
        // Here and in onLoadMore the indicators close on fixed 1000 ms timers, not when the answer
        // arrives.
        refresh.finishRefresh(1000);
        showLoading();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        presenter.getNotPassPro(page, token);
        refresh.finishLoadMore(1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<MeetProjectModel.DataBeanX.DataBean> data = (List<MeetProjectModel.DataBeanX.DataBean>) adapter.getData();
        Intent intent = new Intent(mContext, BeiAnNotPassDesListActivity.class);
        // The keys match those BeiAnNotPassDesListActivity reads. This screen is not finished, so
        // going back returns to it.
        intent.putExtra("beian_daishenhe_id", data.get(position).getProject_id());
        intent.putExtra("beian_daishenhe_title", data.get(position).getProject_title());
        startActivity(intent);
    }

    @Override
    public void Success(MeetProjectModel model) {
        closeLoading();
        MeetProjectModel.DataBeanX data = model.getData();
        List<MeetProjectModel.DataBeanX.DataBean> list = data.getData();
        // page is read when the answer arrives. With pages 1 and 2 shown, an answer for page 3 is
        // appended after them, while a page-1 answer replaces everything.
        if (page == 1) {
            mAdapter.setList(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Any failure, including one on page 1, puts the load-more footer into its no-more-data
        // state; page and the shown list stay as they were.
        refresh.finishLoadMoreWithNoMoreData();
    }
}
