/*
 * Wires BeiAnDaiBanFragment's refresh layout and list fields to views found by id under the given
 * root view, and clears them on unbind.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class BeiAnDaiBanFragment_ViewBinding implements Unbinder {
  private BeiAnDaiBanFragment target;

  public BeiAnDaiBanFragment_ViewBinding(BeiAnDaiBanFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another class; the quoted field name
    // identifies the field in that error.
    target.daibanBRf = Utils.findRequiredViewAsType(source, R.id.daibanBRf, "field 'daibanBRf'", SmartRefreshLayout.class);
    target.daibanBRv = Utils.findRequiredViewAsType(source, R.id.daibanBRv, "field 'daibanBRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BeiAnDaiBanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daibanBRf = null;
    target.daibanBRv = null;
  }
}
