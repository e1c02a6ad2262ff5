/*
 * Runs a four-tab screen that swaps four fragments in one container and highlights the chosen tab
 * while restoring the previous tab's normal look. Tab state lives in two fields: index is the
 * requested tab and currentTabIndex is the one on screen, and onTextClicked only starts a fragment
 * transaction when they differ. The presenter is asked for an app update once during setup and for
 * badge counts on every resume, and its results come back through the two Success overloads or
 * Fail. Back must be pressed twice within two seconds before ActivityManage.finishAll is called.
 */
package com.bravalio.meeting.ui.activity;

import android.Manifest;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.hailong.appupdate.AppUpdateManager;
import com.tencent.smtt.sdk.QbSdk;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.MainMeetContract;
import com.bravalio.meeting.net.model.MainMeetModel;
import com.bravalio.meeting.net.model.UpDateModel;
import com.bravalio.meeting.net.presenter.MainMeetPresenter;
import com.bravalio.meeting.ui.fragment.BacklogFragment;
import com.bravalio.meeting.ui.fragment.MessageFragment;
import com.bravalio.meeting.ui.fragment.MyFragment;
import com.bravalio.meeting.ui.fragment.WorkBenchFragment;
import com.bravalio.meeting.utils.ActivityManage;
import com.bravalio.meeting.utils.CheckUpDateUtils;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements MainMeetContract.View {

	@BindView(R.id.btnWorkBench)
	RelativeLayout btnWorkBench;
	@BindView(R.id.btnBacklog)
	RelativeLayout btnBacklog;
	@BindView(R.id.btnMessage)
	RelativeLayout btnMessage;
	@BindView(R.id.btnCenter)
	RelativeLayout btnCenter;
	@BindView(R.id.imgWorkBench)
	ImageView imgWorkBench;
	@BindView(R.id.imgBacklog)
	ImageView imgBacklog;
	@BindView(R.id.imgMessage)
	ImageView imgMessage;
	@BindView(R.id.imgCenter)
	ImageView imgCenter;
	@BindView(R.id.tvWorkBench)
	TextView tvWorkBench;
	@BindView(R.id.tvBacklog)
	TextView tvBacklog;
	@BindView(R.id.tvMessage)
	TextView tvMessage;
	@BindView(R.id.tvCenter)
	TextView tvCenter;
	@BindView(R.id.mainMessage)
	TextView mainMessage;
	@BindView(R.id.mainDaiBan)
	TextView mainDaiBan;

	/**
	 * Requested tab, used as an index into fragments: 0 work bench, 1 backlog, 2 message, 3
	 * center.
	 */
	private int index = 0;

	private BacklogFragment backlogFragment;
	private MessageFragment messageFragment;
	private MyFragment myFragment;
	private WorkBenchFragment workBenchFragment;

	/**
	 * Tab on screen; -1 means nothing shown yet, so the first onTextClicked hides nothing and
	 * changeColor matches no case.
	 */
	private int currentTabIndex = -1;

	/**
	 * Order must match the index values set in widgetClick and read by changeColor.
	 */
	private Fragment[] fragments;

	private MainMeetPresenter presenter;

	private String token;
	/**
	 * Installed version code, compared with the server's title field in Success(UpDateModel).
	 */
	private long versionCode;

	private final int PHONE_CODE = 0;

	private boolean isShenQing = false;

	@Override
	protected void initPresenter() {
		presenter = new MainMeetPresenter(this);
	}
	private void checkPermiss() {
		isShenQing = (boolean) SharedPreferencesUtils.getData("is_shenqing_quanxian", false);
		if (!isShenQing) {
			String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.CAMERA, Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR};
			EasyPermissions.requestPermissions(this, "本应用需要以下权限，请允许", PHONE_CODE, perms);
			SharedPreferencesUtils.putData("is_shenqing_quanxian", true);
		}
	}

	@Override
	protected void initVorD() {

		//初始化腾讯X5内核
		QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
			@Override
			public void onCoreInitFinished() {
			}

			@Override
			public void onViewInitFinished(boolean b) {
				// The flag is only logged; nothing else here depends on whether the core loaded.
				Log.e("MyApp", "加载内核是否成功:" + b);
			}
		});

		// Each fragment is built once and kept; switching tabs later only hides and shows these
		// instances.
		workBenchFragment = new WorkBenchFragment();
		backlogFragment = new BacklogFragment();
		messageFragment = new MessageFragment();
		myFragment = new MyFragment();
		fragments = new Fragment[]{workBenchFragment, backlogFragment, messageFragment, myFragment};

		// First display: index is 0 and currentTabIndex is -1, so the work-bench fragment is added
		// and shown.
		onTextClicked();
		initOnClick();

		// Falls back to an empty string when nothing is stored; onResume reuses the same token.
		token = (String) SharedPreferencesUtils.getData("login_token","");
		presenter.upDateApp(token);

		versionCode = CheckUpDateUtils.getAppVersionCode(mContext);

		// With IS_MESSAGE true, index becomes 2 and the message tab is highlighted;
		// currentTabIndex is 0 after the earlier onTextClicked, so changeColor resets tab 0 and
		// onTextClicked hides the work bench and shows the message fragment.
		if (getIntent().getBooleanExtra("IS_MESSAGE",false)){
			index = 2;
			imgMessage.setImageResource(R.drawable.m_tab_x_t);
			tvMessage.setTextColor(getResources().getColor(R.color.tvtabT));

			if (currentTabIndex != index) {
				changeColor();
			}
			onTextClicked();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Badge counts are fetched again on every resume, so returning from another screen
		// refreshes them.
		presenter.getMessage(token);
	}

	private void initOnClick() {
		// The activity itself is the listener for all four tab buttons.
		btnWorkBench.setOnClickListener(this);
		btnBacklog.setOnClickListener(this);
		btnMessage.setOnClickListener(this);
		btnCenter.setOnClickListener(this);
	}

	@Override
	protected int setLayout() {
		return R.layout.activity_main;
	}

	/**
	 * Order matters: the clicked tab is highlighted first, changeColor then resets the old tab
	 * using the still-unchanged currentTabIndex, and onTextClicked finally swaps fragments and
	 * updates it. Clicking the tab already shown re-applies its highlight and does nothing else.
	 */
	@Override
	protected void widgetClick(View view) {
		switch (view.getId()){
			case R.id.btnWorkBench:
				index = 0;
				imgWorkBench.setImageResource(R.drawable.m_tab_m_t);
				tvWorkBench.setTextColor(getResources().getColor(R.color.tvtabT));
				break;
			case R.id.btnBacklog:
				index = 1;
				imgBacklog.setImageResource(R.drawable.m_tab_b_t);
				tvBacklog.setTextColor(getResources().getColor(R.color.tvtabT));
				break;
			case R.id.btnMessage:
				index = 2;
				imgMessage.setImageResource(R.drawable.m_tab_x_t);
				tvMessage.setTextColor(getResources().getColor(R.color.tvtabT));
				// The unread badge hides as soon as the message tab opens; the next
				// Success(MainMeetModel) shows it again if the count is still above 0.
				mainMessage.setVisibility(View.GONE);
				break;
			case R.id.btnCenter:
				index = 3;
				imgCenter.setImageResource(R.drawable.m_tab_my_t);
				tvCenter.setTextColor(getResources().getColor(R.color.tvtabT));
				break;
		}
		if (currentTabIndex!=index){
			changeColor();
		}
		onTextClicked();
	}

	/**
	 * Relies on currentTabIndex still holding the previous tab; it must run before onTextClicked
	 * overwrites it.
	 */
	private void changeColor(){
		switch (currentTabIndex){
			case 0:
				imgWorkBench.setImageResource(R.drawable.m_tab_m);
				tvWorkBench.setTextColor(getResources().getColor(R.color.tvtab));
				break;
			case 1:
				imgBacklog.setImageResource(R.drawable.m_tab_b);
				tvBacklog.setTextColor(getResources().getColor(R.color.tvtab));
				break;
			case 2:
				imgMessage.setImageResource(R.drawable.m_tab_x);
				tvMessage.setTextColor(getResources().getColor(R.color.tvtab));
				break;
			case 3:
				imgCenter.setImageResource(R.drawable.m_tab_my);
				tvCenter.setTextColor(getResources().getColor(R.color.tvtab));
				break;
		}
	}

	/**
	 * Hides the old fragment, adds the new one on its first visit, then shows it;
	 * commitAllowingStateLoss lets the commit go through even after the activity's state is saved.
	 */
	private void onTextClicked() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (currentTabIndex != index) {
			if (currentTabIndex != -1) {
				transaction.hide(fragments[currentTabIndex]);
			}
			// Adding a fragment that is already added throws IllegalStateException, so it is only
			// added on its first visit.
			if (!fragments[index].isAdded()) {
				transaction.add(R.id.f_layout, fragments[index]);
			}
			transaction.show(fragments[index]).commitAllowingStateLoss();
			// Updated only after the commit so the next switch knows which fragment to hide.
			currentTabIndex = index;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is taken here; every other key goes on to default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Time in milliseconds of the last back press that showed the hint; 0 means none yet.
	 */
	private long time = 0;

	private void exit() {
		// Example: a press at 10000 ms stores the time and shows the hint; a press at 11500 (1500
		// ≤ 2000) finishes everything; a press at 12500 instead (2500 > 2000) restarts the window.
		if (System.currentTimeMillis() - time > 2000) {
			time = System.currentTimeMillis();
			showToast("再次点击退出应用程序");
		} else {
			ActivityManage.finishAll();
		}
	}

	@Override
	public void Success(MainMeetModel data) {
		// Each badge shows a count above 0 and is hidden on 0.
		if (data.getData().getCount() > 0){
			// The count is turned into a String because setText with an int would look it up as a
			// resource id.
			mainMessage.setText(data.getData().getCount()+"");
			mainMessage.setVisibility(View.VISIBLE);
		}else {
			mainMessage.setVisibility(View.GONE);
		}
		if (data.getData().getDb() > 0){
			mainDaiBan.setText(data.getData().getDb()+"");
			mainDaiBan.setVisibility(View.VISIBLE);
		}else {
			mainDaiBan.setVisibility(View.GONE);
		}
	}

	/**
	 * The title is parsed as the server's version number, so a non-numeric title throws
	 * NumberFormatException. The dialog appears only when that number is strictly greater: title
	 * "12" against versionCode 11 shows it, and an equal value shows nothing.
	 */
	@Override
	public void Success(UpDateModel model) {

		//应用需要使用到的最新版本号
		long version = Long.valueOf(model.getData().getTitle());
		//应用更新
		//应用更新的内容，数组每一个参数表示每一项的内容
		String content[] = {model.getData().getText()};
		//应用的下载地址
		String apkUrl = "https://app.meeting.example/uploads/"+model.getData().getFile();

		if (version > versionCode){
			new AppUpdateManager.Builder(this)
					.apkUrl(apkUrl)
					.updateContent(content)
					.updateForce(false)
					.build();
		}
	}

	@Override
	public void Fail(String msg) {
		showToast(msg);
	}
}
