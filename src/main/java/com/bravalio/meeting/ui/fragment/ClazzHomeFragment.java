/*
 * Home screen of the class section. On setup it wires the buttons, the search box and
 * pull-to-refresh, builds the tuijian list with empty and footer views, and then asks
 * ClazzHomePresenter for home data using the stored login token. The presenter answers through
 * Success or Fail; Success fills the banner carousel, up to three remen slots and the tuijian
 * list. The remen beans kept in rmOne, rmTwo and rmThree are shared with the click handler, which
 * opens ClazzActivity only for slots that a response has filled. Refresh repeats the same request,
 * and pressing Enter in the search box opens a results screen with the typed text.
 */
package com.bravalio.meeting.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseFragment;
import com.bravalio.meeting.net.contract.ClazzHomeContract;
import com.bravalio.meeting.net.model.ClazzMainModel;
import com.bravalio.meeting.net.presenter.ClazzHomePresenter;
import com.bravalio.meeting.ui.activity.ClazzActivity;
import com.bravalio.meeting.ui.activity.ClazzListActivity;
import com.bravalio.meeting.ui.activity.ClazzMsActivity;
import com.bravalio.meeting.ui.activity.ClazzVideoMoreActivity;
import com.bravalio.meeting.ui.activity.PDFListActivity;
import com.bravalio.meeting.ui.activity.SelectMActivity;
import com.bravalio.meeting.ui.adapter.ClazzHomeAdapter;
import com.bravalio.meeting.utils.BannerViewHolder;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class ClazzHomeFragment extends BaseFragment
		implements ClazzHomeContract.View, OnItemClickListener, OnRefreshListener, View.OnKeyListener {
	@BindView(R.id.banner)
	MZBannerView banner;
	@BindView(R.id.tuijianRv)
	RecyclerView tuijianRv;
	@BindView(R.id.btnBack)
	TextView btnBack;
	@BindView(R.id.btnJx)
	ImageView btnJx;
	@BindView(R.id.btnMs)
	ImageView btnMs;
	@BindView(R.id.btnYunBo)
	ImageView btnYunBo;
	@BindView(R.id.btnXs)
	ImageView btnXs;
	@BindView(R.id.ivOne)
	ImageView ivOne;
	@BindView(R.id.titleOne)
	TextView titleOne;
	@BindView(R.id.ivTwo)
	ImageView ivTwo;
	@BindView(R.id.titleTwo)
	TextView titleTwo;
	@BindView(R.id.ivThree)
	ImageView ivThree;
	@BindView(R.id.titleThree)
	TextView titleThree;
	@BindView(R.id.refresh)
	SmartRefreshLayout refresh;
	@BindView(R.id.editSousuo)
	EditText editSousuo;
	private ClazzHomePresenter presenter;
	/**
	 * Full image URLs for the banner, rebuilt from scratch on every successful load.
	 */
	private List<String> banners = new ArrayList<>();
	private ClazzHomeAdapter mAdapter;
	private List<ClazzMainModel.DataBean.TuijianBean> tuijianList;
	private String token;
	/**
	 * Remen beans shown in the three fixed slots; each stays null until a response supplies at
	 * least that many remen entries.
	 */
	private ClazzMainModel.DataBean.RemenBean rmOne, rmTwo, rmThree;

	@Override
	protected void initPresenter() {
		presenter = new ClazzHomePresenter(this);
	}

	@Override
	protected void initVorD() {
		btnBack.setOnClickListener(this);
		btnJx.setOnClickListener(this);
		btnMs.setOnClickListener(this);
		btnYunBo.setOnClickListener(this);
		btnXs.setOnClickListener(this);
		ivOne.setOnClickListener(this);
		ivTwo.setOnClickListener(this);
		ivThree.setOnClickListener(this);
		refresh.setOnRefreshListener(this);
		editSousuo.setOnKeyListener(this);

		// Read once here and reused by every later request, including refreshes; an absent value
		// yields an empty string.
		token = (String) SharedPreferencesUtils.getData("login_token", "");
		tuijianRv.setLayoutManager(new LinearLayoutManager(mContext));
		tuijianList = new ArrayList<>();
		// The adapter is built around the list held in tuijianList. Loaded content later arrives
		// through setList.
		mAdapter = new ClazzHomeAdapter(tuijianList, mContext);
		// Shown by the adapter while it holds no items, so the list area is not blank before
		// tuijian data arrives or when there is none.
		View view = getLayoutInflater().inflate(R.layout.empty_item, null, false);
		mAdapter.setEmptyView(view);
		View footView = getLayoutInflater().inflate(R.layout.foot_item, null, false);
		mAdapter.addFooterView(footView);
		tuijianRv.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(this);

		// The loading indicator opened here is closed in Success or Fail.
		presenter.homeDate(token);
		showLoading();
	}

	@Override
	protected void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack://返回
			Intent selectIntent = new Intent(mContext, SelectMActivity.class);
			// Stores 0 under select_model before leaving for the selection screen.
			SharedPreferencesUtils.putData("select_model", 0);
			startActivity(selectIntent);
			break;
		case R.id.btnMs:
			startActivity(new Intent(mContext, ClazzMsActivity.class));
			break;
		case R.id.btnYunBo:
			startActivity(new Intent(mContext, ClazzListActivity.class));
			break;
		case R.id.btnJx:
			Intent intent = new Intent(mContext, PDFListActivity.class);
			// btnJx and btnXs both open PDFListActivity; only this extra, 1 here and 2 for btnXs,
			// tells the two apart.
			intent.putExtra("clazz_pdf_type", 1);
			startActivity(intent);
			break;
		case R.id.btnXs:
			Intent intentPdf = new Intent(mContext, PDFListActivity.class);
			intentPdf.putExtra("clazz_pdf_type", 2);
			startActivity(intentPdf);
			break;
		case R.id.ivOne://热门1
			// A null slot means no response has supplied a remen entry at that position, so a
			// toast is shown instead of opening the screen.
			if (rmOne != null) {
				Intent intentOne = new Intent(mContext, ClazzActivity.class);
				// The type tag remen travels with the bean; items tapped in the list send tuijian
				// instead.
				intentOne.putExtra("clazz_data_type", "remen");
				intentOne.putExtra("clazz_data", rmOne);
				startActivity(intentOne);
			} else {
				showToast("暂无视频");
			}
			break;
		case R.id.ivTwo://热门2
			if (rmTwo != null) {
				Intent intentTwo = new Intent(mContext, ClazzActivity.class);
				intentTwo.putExtra("clazz_data_type", "remen");
				intentTwo.putExtra("clazz_data", rmTwo);
				startActivity(intentTwo);
			} else {
				showToast("暂无视频");
			}
			break;
		case R.id.ivThree://热门3
			if (rmThree != null) {
				Intent intentThree = new Intent(mContext, ClazzActivity.class);
				intentThree.putExtra("clazz_data_type", "remen");
				intentThree.putExtra("clazz_data", rmThree);
				startActivity(intentThree);
			} else {
				showToast("暂无视频");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected int setLayout() {
		return R.layout.fragment_clazz_home;
	}

	@Override
	public void Success(ClazzMainModel model) {
		closeLoading();
		// Clearing first keeps a reload from appending to the previous set; a response with two
		// banner entries gives exactly two pages.
		banners.clear();
		List<ClazzMainModel.DataBean.BannerBean> bannerList = model.getData().getBanner();
		for (int i = 0; i < bannerList.size(); i++) {
			// Each stored file name is appended to a fixed uploads base address, so an entry whose
			// file is a.png becomes that base followed by a.png.
			banners.add("http://app.server.example/uploads/" + bannerList.get(i).getFile());
		}
		banner.setPages(banners, new MZHolderCreator<BannerViewHolder>() {
			@Override
			public BannerViewHolder createViewHolder() {
				return new BannerViewHolder();
			}
		});
		// An empty or missing remen or tuijian list leaves the current slots or list untouched
		// rather than clearing them.
		if (model.getData().getRemen() != null && model.getData().getRemen().size() > 0) {
			setReMen(model.getData().getRemen());
		}
		if (model.getData().getTuijian() != null && model.getData().getTuijian().size() > 0) {
			mAdapter.setList(model.getData().getTuijian());
		}
	}

	/**
	 * Fills the slots in order from a list the caller has checked to be non-empty. With two
	 * entries, slots one and two are filled and slot three keeps whatever it held before, which is
	 * null on the first load.
	 */
	private void setReMen(List<ClazzMainModel.DataBean.RemenBean> reMenList) {
		rmOne = reMenList.get(0);
		// The pic value is appended to a fixed storage base address and drawn with a corner radius
		// of 5.
		GlideUtils.loadRoundCorners(mContext, "http://oss.server.example/" + rmOne.getPic(), 5, ivOne);
		titleOne.setText(rmOne.getName());

		if (reMenList.size() > 1) {
			rmTwo = reMenList.get(1);
			GlideUtils.loadRoundCorners(mContext, "http://oss.server.example/" + rmTwo.getPic(), 5, ivTwo);
			titleTwo.setText(rmTwo.getName());
		}

		if (reMenList.size() > 2) {
			rmThree = reMenList.get(2);
			GlideUtils.loadRoundCorners(mContext, "http://oss.server.example/" + rmThree.getPic(), 5, ivThree);
			titleThree.setText(rmThree.getName());
		}
	}

	@Override
	public void Fail(String msg) {
		closeLoading();
		showToast(msg);
	}

	@Override
	public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		// position indexes the adapter's current data, which holds whatever the last setList
		// supplied.
		ClazzMainModel.DataBean.TuijianBean tuijianBean = mAdapter.getData().get(position);
		Intent intent = new Intent(mContext, ClazzActivity.class);
		intent.putExtra("clazz_data", tuijianBean);
		intent.putExtra("clazz_data_type", "tuijian");
		startActivity(intent);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		presenter.homeDate(token);
		showLoading();
		// Closes the pull-down animation after 1000 ms whether or not the request has finished.
		refresh.finishRefresh(1000);
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		// Checking ACTION_DOWN keeps one Enter press, which also delivers an ACTION_UP, from
		// opening the results screen twice.
		if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction()==KeyEvent.ACTION_DOWN) {
			// Surrounding spaces are dropped, so input made only of spaces counts as empty.
			String q = editSousuo.getText().toString().trim();
			if (TextUtils.isEmpty(q)){
				showToast("输入框为空，请先输入");
			}else {
				Intent intent = new Intent(mContext, ClazzVideoMoreActivity.class);
				intent.putExtra("se_name", q);
				startActivity(intent);
				// Clearing the box means that on return from the results screen the search field
				// is empty.
				editSousuo.setText("");
			}
		}
		// Returning false leaves every key event unconsumed, so the EditText still applies its own
		// default handling.
		return false;
	}
}
