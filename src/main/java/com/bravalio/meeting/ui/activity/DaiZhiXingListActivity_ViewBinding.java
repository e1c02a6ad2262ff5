/*
 * Binds the title, back button, refresh layout and list views of DaiZhiXingListActivity into its
 * fields and releases them again. Each view is found by id under a root view and cast to the
 * field's type. unbind nulls all four fields and clears the target, so the binding can be released
 * only once.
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

public class DaiZhiXingListActivity_ViewBinding implements Unbinder {
  private DaiZhiXingListActivity target;

  @UiThread
  public DaiZhiXingListActivity_ViewBinding(DaiZhiXingListActivity target) {
    // When no root is given, the activity window's decor view is used, so this must run after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaiZhiXingListActivity_ViewBinding(DaiZhiXingListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception that names the field.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.dzxRefresh = Utils.findRequiredViewAsType(source, R.id.dzxRefresh, "field 'dzxRefresh'", SmartRefreshLayout.class);
    target.dzxRv = Utils.findRequiredViewAsType(source, R.id.dzxRv, "field 'dzxRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaiZhiXingListActivity target = this.target;
    // A cleared target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.dzxRefresh = null;
    target.dzxRv = null;
  }
}
