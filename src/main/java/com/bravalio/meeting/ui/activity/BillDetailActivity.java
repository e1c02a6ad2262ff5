/*
 * Shows the invoice details for one bill and its QR code image. initVorD reads the bill id from
 * the intent and the login token from shared preferences, then asks the presenter for the bill
 * info while a loading indicator shows. The reply fills six text views and loads the QR image,
 * whose path is also kept for the full-screen viewer. A failed request closes the loading
 * indicator and shows the message as a toast. Pull-to-refresh sends the same request again with
 * the same id and token.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;
import com.bravalio.meeting.net.contract.BillContract;
import com.bravalio.meeting.net.model.BillInfoModel;
import com.bravalio.meeting.net.model.BillModel;
import com.bravalio.meeting.net.presenter.BillPresenter;
import com.bravalio.meeting.utils.GlideUtils;
import com.bravalio.meeting.utils.ImageLoader;
import com.bravalio.meeting.utils.SharedPreferencesUtils;

/**
 * 电子发票详情
 */
public class BillDetailActivity extends BaseActivity implements BillContract.View, OnRefreshListener {

	@BindView(R.id.btnBack)
	ImageView btnBack;
	@BindView(R.id.refresh)
	SmartRefreshLayout refresh;
	@BindView(R.id.tvCom)
	TextView tvCom;
	@BindView(R.id.tvShuiHao)
	TextView tvShuiHao;
	@BindView(R.id.tvDiZHi)
	TextView tvDiZHi;
	@BindView(R.id.tvPhone)
	TextView tvPhone;
	@BindView(R.id.tvYinHang)
	TextView tvYinHang;
	@BindView(R.id.tvZhangHu)
	TextView tvZhangHu;
	@BindView(R.id.ivQRCode)
	ImageView ivQRCode;

	private BillPresenter presenter;
	private String token;

	/**
	 * Falls back to 0 when the intent carries no "bill_id" extra; the request is still sent with
	 * that value.
	 */
	private int billId;

	/**
	 * Stays null until the first bill info reply arrives, and is replaced on each refresh.
	 */
	private String imgPath;

	@Override
	protected int setLayout() {
		return R.layout.activity_bill_det;
	}

	protected void initPresenter() {
		presenter = new BillPresenter(this);
	}

	protected void initVorD() {
		btnBack.setOnClickListener(this);
		ivQRCode.setOnClickListener(this);
		refresh.setOnRefreshListener(this);
		billId = getIntent().getIntExtra("bill_id", 0);
		token = (String) SharedPreferencesUtils.getData("login_token", "");
		presenter.getBillInfo(billId, token);
		showLoading();
	}

	/**
	 * Handles clicks from the back button and the QR image, whose listeners are set in initVorD.
	 */
	protected void widgetClick(View v) {
		switch (v.getId()) {
			case R.id.btnBack:
				finish();
				break;
			case R.id.ivQRCode:
				// Opens the image viewer from the stored URL rather than from the drawable already
				// shown, with saving turned off.
				new XPopup.Builder(mContext)
						.asImageViewer(ivQRCode, imgPath, new ImageLoader())
						.isShowSaveButton(false)
						.show();
				break;
		}
	}
	
	@Override
	public void Success(BillModel res) {

	}

	@Override
	public void Success(BillInfoModel res) {
		closeLoading();
		//发票信息
		tvCom.setText(res.getData().getFp_company());
		tvShuiHao.setText(res.getData().getFp_shui());
		tvDiZHi.setText(res.getData().getFp_address());
		tvPhone.setText(res.getData().getFp_mobile());
		tvYinHang.setText(res.getData().getFp_kaihu());
		tvZhangHu.setText(res.getData().getFp_bank());
		//电子发票二维码
		imgPath = res.getData().getFp_img();
		GlideUtils.loadUrlImage(mContext, imgPath, ivQRCode);
	}

	@Override
	public void Fail(String msg) {
		closeLoading();
		showToast(msg);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		presenter.getBillInfo(billId, token);
		showLoading();
		// Ends the pull animation after 1000 ms whether or not the reply has arrived; the loading
		// indicator covers the rest of the wait.
		refresh.finishRefresh(1000);
	}
}
