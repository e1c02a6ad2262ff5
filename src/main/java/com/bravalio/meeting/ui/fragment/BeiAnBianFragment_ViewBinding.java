/*
 * Wires BeiAnBianFragment's refresh layout and list fields to views found by id under the given
 * root view, and clears them on unbind.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class BeiAnBianFragment_ViewBinding implements Unbinder {
  private BeiAnBianFragment target;

  public BeiAnBianFragment_ViewBinding(BeiAnBianFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another class; unbind afterwards works
    // only once.
    target.bianRl = Utils.findRequiredViewAsType(source, R.id.bianRl, "field 'bianRl'", SmartRefreshLayout.class);
    target.bianRv = Utils.findRequiredViewAsType(source, R.id.bianRv, "field 'bianRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BeiAnBianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bianRl = null;
    target.bianRv = null;
  }
}
