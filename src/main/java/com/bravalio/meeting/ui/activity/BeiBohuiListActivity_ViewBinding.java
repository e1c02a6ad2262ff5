/*
 * Fills BeiBohuiListActivity's four @BindView fields by id lookup under a root view and nulls them
 * on unbind. The one-argument constructor roots the lookup at the window's decor view.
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

public class BeiBohuiListActivity_ViewBinding implements Unbinder {
  private BeiBohuiListActivity target;

  public BeiBohuiListActivity_ViewBinding(BeiBohuiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeiBohuiListActivity_ViewBinding(BeiBohuiListActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    // The refresh field maps to the bhRf id; findRequiredViewAsType throws if that view is missing
    // or not a SmartRefreshLayout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.bhRf, "field 'refresh'", SmartRefreshLayout.class);
    target.bhRv = Utils.findRequiredViewAsType(source, R.id.bhRv, "field 'bhRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BeiBohuiListActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.refresh = null;
    target.bhRv = null;
  }
}
