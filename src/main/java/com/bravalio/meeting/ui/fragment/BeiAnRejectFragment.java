/*
 * Shows one project's paged list from BeiAnNotPassProPresenter.getBeiBoHui and, on a tap, opens
 * BeiAnChangedActivity and closes the host activity. initVorD sets up the refresh layout and
 * adapter and requests page 1. onRefresh resets the page, onLoadMore advances it, and answers
 * return through Success or Fail, where the page value held on arrival picks replace or append.
 * BeiAnToAuditFragment runs the same flow on the same presenter class through getDaiShenHe.
 */
package com.bravalio.meeting.ui.fragment;

import android.content.Intent;
import android.view.View;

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
import com.bravalio.meeting.base.BaseFragment;
import com.bravalio.meeting.net.contract.BeiAnNotPassProContract;
import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.BeiAnNotPassProPresenter;
import com.bravalio.meeting.ui.activity.BeiAnChangedActivity;
import com.bravalio.meeting.ui.adapter.BeiAnListAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class BeiAnRejectFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener, OnItemClickListener, BeiAnNotPassProContract.View {

    @BindView(R.id.rejectRl)
    SmartRefreshLayout rejectRl;
    @BindView(R.id.rejectRv)
    RecyclerView rejectRv;
    private BeiAnNotPassProPresenter presenter;
    private int projectId;
    /**
     * Page of the latest request, starting at 1; the refresh, load-more and Success paths all read
     * or change it.
     */
    private int page = 1;
    private String token;
    private BeiAnListAdapter mAdapter;
    private List<BeiAntListModel.DataBeanX.DataBean> list;

    @Override
    protected int setLayout() {
        return R.layout.fragment_beian_reject;
    }

    @Override
    protected void initPresenter() {
        presenter = new BeiAnNotPassProPresenter(this);
    }

    @Override
    protected void initVorD() {
        // Uses the same argument key as BeiAnToAuditFragment; the bundle must be present, and a
        // missing key gives project id 0.
        projectId = getArguments().getInt("beian_daishenhe_f_id");
        token = (String) SharedPreferencesUtils.getData("login_token","");
        rejectRl.setOnRefreshListener(this);
        rejectRl.setOnLoadMoreListener(this);
        rejectRv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        mAdapter = new BeiAnListAdapter(list);
        View empty = getLayoutInflater().inflate(R.layout.empty_item, null, false);
        mAdapter.setEmptyView(empty);
        rejectRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        presenter.getBeiBoHui(projectId,page,token);
        showLoading();
    }

    /**
     * The contract's project callback carries nothing this list shows, so it is left empty.
     */
    @Override
    public void Success(MeetProjectModel model) {
    }

    @Override
    public void Success(BeiAntListModel model) {
        closeLoading();
        List<BeiAntListModel.DataBeanX.DataBean> data = model.getData().getData();
        // Example: the first answer, or one after a refresh, has page 1 and replaces all rows;
        // after one load-more, page is 2 and the rows are appended.
        if(page == 1){
            mAdapter.setList(data);
        }else{
            mAdapter.addData(data);
        }
    }

    @Override
    public void Fail(String msg) {
        closeLoading();
        // Only failures mark the footer as out of data; Success never does, whatever page it
        // receives.
        rejectRl.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Rows are read back from the adapter, which holds whatever setList or addData last gave
        // it.
        List<?> data = adapter.getData();

        Intent intent = new Intent(mContext, BeiAnChangedActivity.class);
        // Keys carry a ba_change_ prefix, unlike the ba_info_ keys the other two lists send to
        // BeiAnCheckActivity, and no type code is sent.
        intent.putExtra("ba_change_info_id",((BeiAntListModel.DataBeanX.DataBean) data.get(position)).getId());
        intent.putExtra("ba_change_info_title",((BeiAntListModel.DataBeanX.DataBean) data.get(position)).getProject_title());
        intent.putExtra("ba_change_info_number",((BeiAntListModel.DataBeanX.DataBean) data.get(position)).getP_number());
        intent.putExtra("ba_change_info_time",((BeiAntListModel.DataBeanX.DataBean) data.get(position)).getCreate_time());
        startActivity(intent);
        // The host activity is finished right after the new one starts, so going back does not
        // return to this list.
        getActivity().finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getBeiBoHui(projectId,page,token);
        showLoading();
        rejectRl.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        presenter.getBeiBoHui(projectId,page,token);
        rejectRl.finishLoadMore(1000);
    }
}
