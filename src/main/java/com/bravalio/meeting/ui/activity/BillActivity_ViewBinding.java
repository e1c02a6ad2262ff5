/*
 * Binds BillActivity's title text, back button, refresh layout and list fields to views looked up
 * by id under a root view, and clears those fields again in unbind. The one-argument constructor
 * uses the window's decor view as the root, so the content view must already be set. Every lookup
 * is required and type-checked, so a missing id or wrong view class fails at bind time.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class BillActivity_ViewBinding implements Unbinder {

	private BillActivity target;

	public BillActivity_ViewBinding(BillActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public BillActivity_ViewBinding(BillActivity target, View view) {
		this.target = target;

		target.baseTvTitle =
				Utils.findRequiredViewAsType(view, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
		target.baseBtnBack =
				Utils.findRequiredViewAsType(view, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
		// The field is named refresh but is looked up by the id billRf.
		target.refresh = Utils.findRequiredViewAsType(view, R.id.billRf, "field 'refresh'",
				SmartRefreshLayout.class);
		target.billRv = Utils.findRequiredViewAsType(view, R.id.billRv, "field 'billRv'",
				RecyclerView.class);
	}

	@Override
	public void unbind() {
		BillActivity target = this.target;
		// A binding can be cleared only once; a second unbind throws instead of silently doing
		// nothing.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.baseTvTitle = null;
		target.baseBtnBack = null;
		target.refresh = null;
		target.billRv = null;
	}
}
