/*
 * Binds HuiYiDaiBanFragment's refresh layout and list fields to views found by id, throwing if
 * either view is missing or of another type. unbind nulls both fields, and a second unbind throws
 * because the target is already cleared.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class HuiYiDaiBanFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared on the first unbind.
   */
  private HuiYiDaiBanFragment target;

  public HuiYiDaiBanFragment_ViewBinding(HuiYiDaiBanFragment target, View source) {
    this.target = target;

    target.daibanHRf = Utils.findRequiredViewAsType(source, R.id.daibanHRf, "field 'daibanHRf'", SmartRefreshLayout.class);
    target.daibanHRv = Utils.findRequiredViewAsType(source, R.id.daibanHRv, "field 'daibanHRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HuiYiDaiBanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daibanHRf = null;
    target.daibanHRv = null;
  }
}
