/*
 * Connects WeiFuKuanFragment's refresh layout and weifukuanRv fields to the views with matching
 * ids under the given root. It fails if either view is missing or has the wrong type. unbind nulls
 * both fields and drops the target, so a second call throws IllegalStateException.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class WeiFuKuanFragment_ViewBinding implements Unbinder {
  private WeiFuKuanFragment target;

  @UiThread
  public WeiFuKuanFragment_ViewBinding(WeiFuKuanFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.weifukuanRl, "field 'refresh'", SmartRefreshLayout.class);
    target.weifukuanRv = Utils.findRequiredViewAsType(source, R.id.weifukuanRv, "field 'weifukuanRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeiFuKuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.weifukuanRv = null;
  }
}
