/*
 * Binds the fragment's refresh layout and list fields to views found by id in the inflated root,
 * and clears them again on unbind.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class YiFuKuanFragment_ViewBinding implements Unbinder {
  private YiFuKuanFragment target;

  @UiThread
  public YiFuKuanFragment_ViewBinding(YiFuKuanFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name is used in
    // that error message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.fukuanRl, "field 'refresh'", SmartRefreshLayout.class);
    target.fukuanRv = Utils.findRequiredViewAsType(source, R.id.fukuanRv, "field 'fukuanRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YiFuKuanFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.fukuanRv = null;
  }
}
