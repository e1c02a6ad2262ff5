/*
 * Shows one page at a time of a meeting list for the project id passed in the intent, in a
 * pull-to-refresh list. initVorD reads the extras and the stored login token, wires the adapter
 * and asks the presenter for page 1. Each answer comes back through Success or Fail, and the
 * shared page field decides whether rows are replaced or appended. Pull-down resets page to 1,
 * pull-up raises it by one, and a tapped row opens ZhiXingMeetActivity with that row's data.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.DaiZhiXingContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.DaiZhiXingPresenter;
import com.bravalio.meeting.ui.adapter.MeetListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class DaiZhiXingListActivity extends BaseActivity implements OnItemClickListener, DaiZhiXingContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.dzxRv)
    RecyclerView dzxRv;
    @BindView(R.id.dzxRefresh)
    SmartRefreshLayout dzxRefresh;
    private MeetListAdapter mAdapter;
    private int proId;
    private DaiZhiXingPresenter presenter;
    private String token;
    /**
     * Page of the latest request, counted from 1. 1 means the answer replaces the rows, and any
     * higher value means it is appended.
     */
    private int page = 1;
    /**
     * Backing list given to the adapter at creation; a failed first page resets the adapter to it.
     */
    private List<MeetListModel.DataBeanX.DataBean> list;
    private String title;
    private String number;

    @Override
    protected void initPresenter() {
        presenter = new DaiZhiXingPresenter(this);
    }

    @Override
    protected void initVorD() {
        Intent intent = getIntent();
        // A missing id extra gives 0, and that 0 is still sent with every request.
        proId = intent.getIntExtra("meet_daizhix_id",0);
        title = intent.getStringExtra("meet_daizhix_title");
        // Title and number are stored only so they can be passed on with each tapped row.
        number = intent.getStringExtra("meet_daizhix_number");
        baseTvTitle.setText(title);
        baseBtnBack.setOnClickListener(this);
        dzxRefresh.setOnRefreshListener(this);
        dzxRefresh.setOnLoadMoreListener(this);
        // The stored login token, or an empty string when none is saved, goes with every list
        // request.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        dzxRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new MeetListAdapter(list);
        // Inflated with no parent; the adapter shows it while it holds no rows.
        View v = getLayoutInflater().inflate(R.layout.empty_item, null,false);
        mAdapter.setEmptyView(v);
        dzxRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The request is sent before showLoading is called; closeLoading runs in both Success and
        // Fail.
        presenter.getDaiZHiXingList(proId,page,token);
        showLoading();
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
    protected int setLayout() {
        return R.layout.activity_daizhix_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // The position indexes the adapter's current data, not the list field.
        MeetListModel.DataBeanX.DataBean value = mAdapter.getData().get(position);
        // The row's data object goes as an extra, along with the title and number this screen
        // received.
        Intent intent = new Intent(mContext,ZhiXingMeetActivity.class);
        intent.putExtra("meet_zhixing_title",title);
        intent.putExtra("meet_zhixing_bunber",number);
        intent.putExtra("meet_zhixing_date",value);
        startActivity(intent);
    }

    @Override
    public void Success(MeetProjectModel result) {

    }

    @Override
    public void Success(MeetListModel result) {
        closeLoading();
        List<MeetListModel.DataBeanX.DataBean> data = result.getData().getData();
        // For example, after two pull-ups page is 3 and each answer is appended; a pull-down sets
        // page back to 1, so the next answer replaces every row.
        if (page ==1){
            mAdapter.setList(data);
        }else {
            mAdapter.addData(data);
            // Only the append branch ends the footer; the header was already ended by the fixed
            // delay in onRefresh.
            dzxRefresh.finishLoadMore();
        }
    }

    @Override
    public void Fail(String errorMsg) {
        closeLoading();
        // A failed first page still resets and redraws the adapter, so the list does not keep a
        // half-loaded state.
        if (page==1){
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        }else {
            // A failure on a later page is shown as the end of the data. page is not lowered, so
            // it still holds the number that failed.
            dzxRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // page must be reset before the request, because Success reads it to choose replace over
        // append.
        page = 1;
        presenter.getDaiZHiXingList(proId,page,token);
        showLoading();
        // The header ends after a fixed 1000 ms; the loading dialog stays until the answer.
        dzxRefresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so that Success and Fail see the page that was actually asked
        // for.
        page = page+1;
        // The footer ends with the answer, so no refresh can start while this page is pending.
        presenter.getDaiZHiXingList(proId,page,token);
    }
}
