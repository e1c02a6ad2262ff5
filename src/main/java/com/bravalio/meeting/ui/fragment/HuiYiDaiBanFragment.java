/*
 * Paged list of meeting projects. Each time the fragment resumes, or the user pulls to refresh, it
 * asks HuiYiDaiBanPresenter for page 1 with the stored token; a pull-up asks for the next page.
 * The page field is shared between requests and their results: Success replaces the list when page
 * is 1 and appends otherwise, and Fail either redraws the list on page 1 or marks that no more
 * data exists. Tapping a project opens its detail list with the project id, title and number.
 */
package com.bravalio.meeting.ui.fragment;

import android.content.Intent;
import android.view.View;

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
import com.bravalio.meeting.net.contract.HuiYiDaiBanContract;
import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;
import com.bravalio.meeting.net.presenter.HuiYiDaiBanPresenter;
import com.bravalio.meeting.ui.activity.HuiyiDAiBanListActivity;
import com.bravalio.meeting.ui.adapter.MeetProjectAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class HuiYiDaiBanFragment extends BaseFragment
		implements OnItemClickListener, HuiYiDaiBanContract.View, OnRefreshListener, OnLoadMoreListener {
	@BindView(R.id.daibanHRf)
	SmartRefreshLayout daibanHRf;
	@BindView(R.id.daibanHRv)
	RecyclerView daibanHRv;
	private HuiYiDaiBanPresenter presenter;
	private MeetProjectAdapter mAdapter;
	private List<MeetProjectModel.DataBeanX.DataBean> list;
	/**
	 * Number of the page last requested; at 1 the next result replaces the list, and at any higher
	 * value it is appended.
	 */
	private int page = 1;
	private String token;

	@Override
	protected void initPresenter() {
		presenter = new HuiYiDaiBanPresenter(this);
	}

	@Override
	protected void initVorD() {
		daibanHRf.setOnRefreshListener(this);
		daibanHRf.setOnLoadMoreListener(this);
		daibanHRv.setLayoutManager(new LinearLayoutManager(mContext));
		list = new ArrayList<>();
		mAdapter = new MeetProjectAdapter(list);
		View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
		mAdapter.setEmptyView(view);
		daibanHRv.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(this);
		token = (String) SharedPreferencesUtils.getData("login_token", "");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resetting to 1 on each resume means that returning from the detail screen reloads the
		// first page and replaces the list, dropping any later pages loaded before.
		page = 1;
		presenter.getMeetProList(page, token);
		showLoading();
	}

	@Override
	protected void widgetClick(View v) {

	}

	@Override
	protected int setLayout() {
		return R.layout.fragment_huiyi_daiban;
	}

	@Override
	public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		MeetProjectModel.DataBeanX.DataBean dataBean = mAdapter.getData().get(position);
		Intent intent = new Intent(mContext, HuiyiDAiBanListActivity.class);
		intent.putExtra("huiyi_daibn_id", dataBean.getProject_id());
		intent.putExtra("huiyi_daibn_title", dataBean.getProject_title());
		intent.putExtra("huiyi_daibn_number",dataBean.getP_number());
		startActivity(intent);
	}

	@Override
	public void Success(MeetProjectModel meetProjectModel) {
		closeLoading();
		List<MeetProjectModel.DataBeanX.DataBean> data = meetProjectModel.getData().getData();
		// Decided by page at the moment the result arrives: after one pull-up, page is 2 and the
		// new items go after the existing ones.
		if (page==1){
			mAdapter.setList(data);
		}else {
			mAdapter.addData(data);
		}
	}

	@Override
	public void Success(MeetListModel meetListModel) {

	}

	@Override
	public void Fail(String msg) {
		closeLoading();
		if (page==1){
			mAdapter.setList(list);
			mAdapter.notifyDataSetChanged();
		}else {
			// On a later page a failure is treated as the end of the data, and the layout enters
			// its no-more-data state.
			daibanHRf.finishLoadMoreWithNoMoreData();
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		page = 1;
		presenter.getMeetProList(page, token);
		showLoading();
		daibanHRf.finishRefresh(1000);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// The counter rises before the request, so after a first load of page 1, two pull-ups ask
		// for pages 2 and 3.
		page += 1;
		presenter.getMeetProList(page, token);
		// Closes the load-more animation after 1000 ms without waiting for the response.
		daibanHRf.finishLoadMore(1000);
	}
}
