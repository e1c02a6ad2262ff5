/*
 * Binds BillDetailActivity's back button, refresh layout, six invoice text views and QR image to
 * views found by id under a root view. The one-argument constructor uses the window's decor view,
 * so it must run after the content view is set. Each lookup is required and type-checked, so a
 * missing id or a view of the wrong class fails when binding rather than later.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class BillDetailActivity_ViewBinding implements Unbinder {

	private BillDetailActivity target;

	public BillDetailActivity_ViewBinding(BillDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public BillDetailActivity_ViewBinding(BillDetailActivity target, View view) {
		this.target = target;

		target.btnBack = Utils.findRequiredViewAsType(view, R.id.btnBack, "field 'btnBack'",
				ImageView.class);
		target.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'",
				SmartRefreshLayout.class);
		target.tvCom = Utils.findRequiredViewAsType(view, R.id.tvCom, "field 'tvCom'",
				TextView.class);
		target.tvShuiHao = Utils.findRequiredViewAsType(view, R.id.tvShuiHao, "field 'tvShuiHao'",
				TextView.class);
		target.tvDiZHi = Utils.findRequiredViewAsType(view, R.id.tvDiZHi, "field 'tvDiZHi'",
				TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tvPhone, "field 'tvPhone'",
				TextView.class);
		target.tvYinHang = Utils.findRequiredViewAsType(view, R.id.tvYinHang, "field 'tvYinHang'",
				TextView.class);
		target.tvZhangHu = Utils.findRequiredViewAsType(view, R.id.tvZhangHu, "field 'tvZhangHu'",
				TextView.class);
		target.ivQRCode = Utils.findRequiredViewAsType(view, R.id.ivQRCode, "field 'ivQRCode'",
				ImageView.class);
	}

	@Override
	public void unbind() {
		// Reads the target into a local first so the binding can be marked cleared before the
		// fields are nulled.
		BillDetailActivity target = this.target;
		// Clearing twice is treated as an error rather than ignored.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, any view field use in the activity sees null, so no callback may touch views
		// once unbind has run.
		target.btnBack = null;
		target.refresh = null;
		target.tvCom = null;
		target.tvShuiHao = null;
		target.tvDiZHi = null;
		target.tvPhone = null;
		target.tvYinHang = null;
		target.tvZhangHu = null;
		target.ivQRCode = null;
	}
}
