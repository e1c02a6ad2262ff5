/*
 * Lists meeting projects page by page with pull-to-refresh and load-more, fetching each page
 * through MeetPassPresenter with the stored login token. Responses arrive in Success, which
 * replaces the rows for page 1 and appends them for later pages, so the page field decides between
 * the two. Tapping a row opens TongGuoListActivity with that project's ID, title and number.
 * initVorD uses the presenter, so initPresenter must run first.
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
import com.bravalio.meeting.net.contract.MeetPassContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.MeetPassPresenter;
import com.bravalio.meeting.ui.adapter.MeetProjectAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TongGuoActivity extends BaseActivity implements OnItemClickListener, MeetPassContract.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.tongGuoRf)
    SmartRefreshLayout refresh;
    @BindView(R.id.tongGuoRv)
    RecyclerView tongGuoRv;

    private MeetPassPresenter presenter;
    private String token;
    /**
     * Backing list the adapter is created with; later pages reach the adapter through setList and
     * addData.
     */
    private List<MeetProjectModel.DataBeanX.DataBean> list ;
    private MeetProjectAdapter mAdapter;
    /**
     * One-based page index sent with each request; the value 1 makes Success replace the rows
     * instead of appending.
     */
    private int page = 1 ;

    @Override
    protected void initPresenter() {
        presenter = new MeetPassPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议已通过");
        baseBtnBack.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        // Empty string when no token is stored; it is sent unchanged.
        token = (String) SharedPreferencesUtils.getData("login_token", "");

        tongGuoRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new MeetProjectAdapter(list);
        // The adapter shows this view in place of rows while its data is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(emptyView);
        tongGuoRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // Requests page 1; the loading indicator shown next is closed in Success or Fail.
        presenter.getMeetPassPro(page, token);
        showLoading();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_tongguo;
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Reads the row from the adapter's data, which Success keeps current.
        MeetProjectModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, TongGuoListActivity.class);
        // These keys match what TongGuoListActivity reads; huiyi_pass_id is read back there with
        // getIntExtra, default 0.
        intent.putExtra("huiyi_pass_id", dataBean.getProject_id());
        intent.putExtra("huiyi_pass_title", dataBean.getProject_title());
        intent.putExtra("huiyi_pass_number", dataBean.getP_number());
        startActivity(intent);
    }

    @Override
    public void Success(MeetListModel model) {


    }

    @Override
    public void Success(MeetProjectModel model) {
        closeLoading();
        List<MeetProjectModel.DataBeanX.DataBean> data = model.getData().getData();
        // Example: after onRefresh, page is 1 and the response replaces all rows; after two
        // onLoadMore calls, page is 3 and the new rows are appended below.
        if (page ==1){
            mAdapter.setList(data);
        }else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Any failure marks the footer as having no more data, which stops further load-more, even
        // when the first page fails.
        refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next Success replace the rows rather than append them.
        page = 1;
        presenter.getMeetPassPro(page, token);
        showLoading();
        // Ends the header animation after 1000 ms, whether or not the response has arrived.
        refresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No loading dialog is shown here; the footer closes after 1000 ms regardless of the
        // response.
        page = page+1;
        presenter.getMeetPassPro(page, token);
        refresh.finishLoadMore(1000);
    }
}
