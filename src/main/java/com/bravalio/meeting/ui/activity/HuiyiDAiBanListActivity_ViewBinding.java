/*
 * Butter Knife binder for HuiyiDAiBanListActivity's four view fields: title, back button, refresh
 * layout and list. Each is looked up by id in the given view, or in the activity's decor view for
 * the one-argument constructor. A missing id or a view of the wrong type ends in an exception, and
 * unbind sets the fields back to null.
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

public class HuiyiDAiBanListActivity_ViewBinding implements Unbinder {
  private HuiyiDAiBanListActivity target;

  @UiThread
  public HuiyiDAiBanListActivity_ViewBinding(HuiyiDAiBanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiyiDAiBanListActivity_ViewBinding(HuiyiDAiBanListActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiyiDAiBanListActivity target = this.target;
    // Nulling target first means a second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.refresh = null;
    target.recycler = null;
  }
}
