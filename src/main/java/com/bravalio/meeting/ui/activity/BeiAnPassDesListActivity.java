/*
 * Shows a paged list for one meeting id from the launching intent, loaded through
 * BeiAnPassPresenter, and opens BeiAnChangedActivity for a tapped row. initVorD wires the refresh
 * layout, adapter and empty view, then asks for page 1. The presenter answers through Success or
 * Fail, and each reads the page field as it stands to decide between replacing and appending rows.
 * Pull-to-refresh resets page to 1 and load-more advances it, both before the request goes out.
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
import com.bravalio.meeting.ui.adapter.BeiAnListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BeiAnPassDesListActivity extends BaseActivity implements BeiAnPassContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.bPassDesRefresh)
    SmartRefreshLayout bPassDesRefresh;
    @BindView(R.id.beianPassDesRv)
    RecyclerView beianPassDesRv;
    /**
     * Built in initPresenter with this activity as its view; it has to exist before initVorD sends
     * the first request.
     */
    private BeiAnPassPresenter presenter;
    /**
     * Read from the "beian_pass_id" extra, 0 when that extra is absent, and sent with every page
     * request.
     */
    private int meetId;
    private String token;
    /**
     * 1-based page index: 1 means the next answer replaces the rows, anything higher means it is
     * appended.
     */
    private int page = 1;
    /**
     * The list the adapter is constructed with.
     */
    private List<BeiAntListModel.DataBeanX.DataBean> list;
    private BeiAnListAdapter adapter;

    @Override
    protected void initPresenter() {
        presenter = new BeiAnPassPresenter(this);
    }

    @Override
    protected void initVorD() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("beian_pass_title");
        meetId = intent.getIntExtra("beian_pass_id", 0);
        baseTvTitle.setText(title);
        baseBtnBack.setOnClickListener(this);
        bPassDesRefresh.setOnRefreshListener(this);
        bPassDesRefresh.setOnLoadMoreListener(this);
        beianPassDesRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        // The adapter must exist before the first request, because Success writes straight into
        // it.
        adapter = new BeiAnListAdapter(list);
        // Inflated without a parent; the adapter shows it whenever it holds no rows.
        View inflate = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        adapter.setEmptyView(inflate);
        beianPassDesRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Read once here and reused by the refresh and load-more requests.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        presenter.getPassList(meetId,page,token);
        showLoading();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_beian_des_list;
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
    public void Success(BeiAntListModel beiAntListModel) {
        closeLoading();
        List<BeiAntListModel.DataBeanX.DataBean> data = beiAntListModel.getData().getData();
        // Page 1 covers the first load and every pull-to-refresh, so rows are replaced; later
        // pages are appended, e.g. 10 rows on page 1 plus 10 on page 2 give 20, and only then is
        // the footer closed.
        if (page==1){
            adapter.setList(data);
        }else {
            adapter.addData(data);
            bPassDesRefresh.finishLoadMore();
        }


    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Any failure, including one on page 1, puts the footer into its no-more-data state.
        bPassDesRefresh.finishLoadMoreWithNoMoreData();
    }
    /**
     * Second callback of the contract; its body is empty, so a MeetProjectModel reply changes
     * nothing on this screen.
     */
    @Override
    public void Success(MeetProjectModel meetProjectModel) {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        presenter.getPassList(meetId,page,token);
        showLoading();
        // The header closes after 1000 ms whether or not the answer has arrived.
        bPassDesRefresh.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request, so the reply is handled as a later page and appended.
        page++;
        // The footer ends with the answer, so no refresh can start while this page is pending.
        presenter.getPassList(meetId,page,token);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from the adapter argument; the same row is fetched and cast once for each extra
        // below.
        List<?> data = adapter.getData();
        Intent intent = new Intent(mContext, BeiAnChangedActivity.class);
        intent.putExtra("ba_change_info_id",((BeiAntListModel.DataBeanX.DataBean)data.get(position)).getId());
        intent.putExtra("ba_change_info_title",((BeiAntListModel.DataBeanX.DataBean)data.get(position)).getProject_title());
        intent.putExtra("ba_change_info_number",((BeiAntListModel.DataBeanX.DataBean)data.get(position)).getP_number());
        intent.putExtra("ba_change_info_time",((BeiAntListModel.DataBeanX.DataBean)data.get(position)).getCreate_time());
        // A fixed true flag travels with the four row fields.
        intent.putExtra("ba_change_info_type",true);
        startActivity(intent);
    }
}
