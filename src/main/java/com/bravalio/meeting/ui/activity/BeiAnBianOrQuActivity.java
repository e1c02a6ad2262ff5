/*
 * Shows a paged, pull-to-refresh list of meeting projects and opens BeiAnBianOrQuDesListActivity
 * for the tapped project. initVorD reads the login token from SharedPreferences, sets up the
 * adapter with an empty view and asks the presenter for page 1. The presenter answers through
 * Success(MeetProjectModel) or Fail. The page field is shared by refresh, load-more and Success:
 * page 1 replaces the adapter's rows, and any other page appends to them.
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
import com.bravalio.meeting.net.contract.BeiAnBianOrQuContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.BeiAnBianOrQuPresenter;
import com.bravalio.meeting.ui.adapter.MeetProjectAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BeiAnBianOrQuActivity extends BaseActivity implements OnItemClickListener, BeiAnBianOrQuContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.beianBorQRf)
    SmartRefreshLayout beianBorQRf;
    @BindView(R.id.beianBorQRv)
    RecyclerView beianBorQRv;

    private MeetProjectAdapter mAdapter;
    private List<MeetProjectModel.DataBeanX.DataBean> list;
    private BeiAnBianOrQuPresenter presenter;
    private String token;
    /**
     * 1-based number of the page last requested. Success reads it to choose between replacing and
     * appending, so it must be set before each presenter call.
     */
    private int page = 1;

    @Override
    protected void initPresenter() {
        presenter = new BeiAnBianOrQuPresenter(this);
    }

    @Override
    protected void initVorD() {
        baseTvTitle.setText("会议备案变更/取消");
        baseBtnBack.setOnClickListener(this);

        beianBorQRf.setOnRefreshListener(this);
        beianBorQRf.setOnLoadMoreListener(this);

        // Falls back to an empty string when no token is stored, and that value is still sent with
        // every request.
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        //recyclerveiw 设置
        beianBorQRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with this list; later updates go through the adapter's setList and
        // addData, not through this field.
        list = new ArrayList<>();
        mAdapter = new MeetProjectAdapter(list);
        // Inflated with no parent; the adapter shows it while its data is empty, for example when
        // page 1 returns no projects.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_item,null,false);
        mAdapter.setEmptyView(emptyView);
        beianBorQRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        //请求
        presenter.getBianAndQu(page,token);
        // Success or Fail closes this indicator.
        showLoading();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_beian_bian_qu;
    }

    @Override
    protected void widgetClick(View view) {
        switch (view.getId()){
            case R.id.baseBtnBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(mContext,BeiAnBianOrQuDesListActivity.class);
        // The project id and title come from the tapped row of the adapter's current data, under
        // the keys BeiAnBianOrQuDesListActivity reads.
        intent.putExtra("beian_b_or_q_id",mAdapter.getData().get(position).getProject_id());
        intent.putExtra("beian_b_or_q_title",mAdapter.getData().get(position).getProject_title());
        startActivity(intent);
    }

    /**
     * Required by the contract; this screen does nothing with a BeiAntListModel response.
     */
    @Override
    public void Success(BeiAntListModel beiAntListModel) {

    }


    /*
     *
     * 会议备案 变更 or 取消的 项目名
     * */
    @Override
    public void Success(MeetProjectModel meetProjectModel) {
        // Page 1 comes from the first load or a refresh and replaces every row. Later pages are
        // appended and end the load-more footer. For example, after pages 1–3 a refresh sets page
        // to 1, so setList drops pages 2 and 3.
        closeLoading();
        List<MeetProjectModel.DataBeanX.DataBean> dataList = meetProjectModel.getData().getData();
        if (page == 1){
            mAdapter.setList(dataList);
        }else {
            mAdapter.addData(dataList);
            beianBorQRf.finishLoadMore();
        }
    }

    @Override
    public void Fail(String msg) {
        // On any failure, the footer is marked as having no more data.
        closeLoading();
        beianBorQRf.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so that Success replaces the list instead of appending to it.
        page = 1;
        presenter.getBianAndQu(page,token);
        showLoading();
        // The refresh header closes after a fixed 1000 ms, whenever the response arrives; the
        // loading indicator covers the rest of the wait.
        beianBorQRf.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so Success sees a page above 1 and appends.
        page++;
        // The footer ends with the answer, so no refresh can start while this page is pending.
        presenter.getBianAndQu(page,token);
    }
}
