/*
 * Butter Knife binder for GuanLiActivity's seven view fields, including the RecyclerView and the
 * SmartRefreshLayout. Each id is looked up in the given view tree, or in the activity's decor view
 * for the one-argument constructor. A missing id or a view of another type throws, and unbind sets
 * every field back to null.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class GuanLiActivity_ViewBinding implements Unbinder {
  private GuanLiActivity target;

  @UiThread
  public GuanLiActivity_ViewBinding(GuanLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanLiActivity_ViewBinding(GuanLiActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.guanliRv = Utils.findRequiredViewAsType(source, R.id.guanliRv, "field 'guanliRv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", ImageView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btnDel, "field 'btnDel'", TextView.class);
    target.tvQx = Utils.findRequiredViewAsType(source, R.id.tvQx, "field 'tvQx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuanLiActivity target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.guanliRv = null;
    target.refresh = null;
    target.btnSelect = null;
    target.btnDel = null;
    target.tvQx = null;
  }
}
