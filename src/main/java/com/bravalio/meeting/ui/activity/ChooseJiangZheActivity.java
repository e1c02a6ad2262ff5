/*
 * Lets the user pick speakers for the item whose id arrives in the "choose_id" extra. The full
 * speaker list is loaded at start, and pressing Enter in the search box replaces it with the
 * matches. Tapping a row only sends a check request; the row's chosen flag flips when the server's
 * reply names that speaker. The OK button gathers every chosen row into a JiangZheEvent, posts it
 * on the default EventBus and closes the screen, or shows a toast if nothing is chosen.
 */
package com.bravalio.meeting.ui.activity;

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
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.event.JiangZheEvent;
import com.bravalio.meeting.net.contract.ChooseJiangContract;
import com.bravalio.meeting.net.model.ChooseJiangZheModel;
import com.bravalio.meeting.net.presenter.ChooseJiangPresenter;
import com.bravalio.meeting.ui.adapter.ChooseJiangZheAdapter;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择讲者
 */
public class ChooseJiangZheActivity extends BaseActivity implements ChooseJiangContract.View, OnItemClickListener, View.OnKeyListener {

	@BindView(R.id.baseBtnBack)
	ImageView baseBtnBack;
	@BindView(R.id.baseTvTitle)
	TextView baseTvTitle;
	@BindView(R.id.rvChooseJZ)
	RecyclerView rvChooseJZ;
	@BindView(R.id.rditSousuo)
	EditText rditSousuo;
	@BindView(R.id.btnOk)
	TextView btnOk;

	/**
	 * Only the starting list handed to the adapter; later results replace the adapter's data
	 * through setList, so read rows from mAdapter.getData().
	 */
	private List<ChooseJiangZheModel.DataBean> list;

	private ChooseJiangZheAdapter mAdapter;

	private ChooseJiangPresenter presenter;
	private String token;

	private int ptId;

	@Override
	protected int setLayout() {
		return R.layout.activity_choose_jiangzhe;
	}

	protected void initPresenter() {
		presenter = new ChooseJiangPresenter(this);
	}

	protected void initVorD() {
		baseTvTitle.setText("选择讲者");
		baseBtnBack.setOnClickListener(this);
		btnOk.setOnClickListener(this);
		// Defaults to 0 when the extra is absent; it is sent with every check request.
		ptId = getIntent().getIntExtra("choose_id", 0);
		list = new ArrayList<>();
		mAdapter = new ChooseJiangZheAdapter(list, mContext);
		// Inflated without a parent; the adapter shows it whenever the list is empty.
		View inflate = getLayoutInflater().inflate(R.layout.empty_item, null, false);
		mAdapter.setEmptyView(inflate);
		rvChooseJZ.setLayoutManager(new LinearLayoutManager(mContext));
		rvChooseJZ.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(this);
		token = (String) SharedPreferencesUtils.getData("login_token", "");
		presenter.getJiangZhe(token);
		showLoading();
		rditSousuo.setOnKeyListener(this);
	}

	protected void widgetClick(View v) {
		switch (v.getId()) {
			case R.id.baseBtnBack:
				finish();
				break;
			case R.id.btnOk:
				// Copies name, job, position and id from each chosen row, in list order. With
				// three rows where rows 0 and 2 are chosen, the event carries two entries and the
				// screen closes; with none chosen, it shows a toast and stays open.
				List<JiangZheEvent.Date> FinalList = new ArrayList<>();
				List<ChooseJiangZheModel.DataBean> data = mAdapter.getData();
				for (int i = 0; i < data.size(); i++) {
					if (data.get(i).getChoose()) {
						JiangZheEvent.Date jiangZhe = new JiangZheEvent.Date();
						jiangZhe.setName(data.get(i).getJ_name());
						jiangZhe.setJob(data.get(i).getJob());
						jiangZhe.setPos(data.get(i).getPosition());
						jiangZhe.setId(data.get(i).getId());
						FinalList.add(jiangZhe);
					}
				}
				if (FinalList.size() > 0) {
					JiangZheEvent event = new JiangZheEvent(FinalList);
					EventBus.getDefault().post(event);
					finish();
				} else {
					showToast("您还没有选择");
				}
				break;
		}
	}

	@Override
	public void Success(ChooseJiangZheModel res) {
		closeLoading();
		if (res.getData() != null) {
			List<ChooseJiangZheModel.DataBean> data = res.getData();
			mAdapter.setList(data);
		}
	}

	@Override
	public void Success(ChooseJiangZheModel res, String tip) {
		closeLoading();
		if (res.getData() != null) {
			List<ChooseJiangZheModel.DataBean> data = res.getData();
			mAdapter.setList(data);
		}
	}

	@Override
	public void Success(String name) {
		// The chosen flag flips only after the server accepts the check, never on the tap alone.
		// The reply names the speaker it checked, so it flips that row of the list shown now.
		List<ChooseJiangZheModel.DataBean> data = mAdapter.getData();
		for (ChooseJiangZheModel.DataBean row : data) {
			// Matching is by name, so if two rows share a name, both flip together.
			if (row.getJ_name().equals(name)) {
				row.setChoose(!row.getChoose());
			}
		}
		// Resets the adapter to the same list so the flipped flags are redrawn.
		mAdapter.setList(data);
	}

	@Override
	public void Fail(String msg) {
		closeLoading();
		showToast(msg);
	}

	@Override
	public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		List<ChooseJiangZheModel.DataBean> data = (List<ChooseJiangZheModel.DataBean>) adapter.getData();
		// Sends only the request; nothing changes locally until Success(String) runs.
		presenter.checkJz(data.get(position).getJ_name(), ptId, token);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the key-down half of Enter is handled, so one press sends one search; blank or
		// whitespace-only text sends nothing.
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
			String keywords = rditSousuo.getText().toString().trim();
			if (!TextUtils.isEmpty(keywords)) {
				presenter.searchJiangZhe(keywords, token);
				showLoading();
				// The box is cleared once the search is sent, so the next search starts from empty
				// text.
				rditSousuo.setText("");
			}
		}
		// Returning false lets the EditText go on to handle the key itself.
		return false;
	}
}
