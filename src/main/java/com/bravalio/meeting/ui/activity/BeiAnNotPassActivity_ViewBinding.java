/*
 * Binds the four @BindView fields of BeiAnNotPassActivity, including notPassRv, to their views and
 * clears them on unbind.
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

public class BeiAnNotPassActivity_ViewBinding implements Unbinder {
  private BeiAnNotPassActivity target;

  public BeiAnNotPassActivity_ViewBinding(BeiAnNotPassActivity target) {
    // With no root given, lookups start at the window's decor view, which needs the content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public BeiAnNotPassActivity_ViewBinding(BeiAnNotPassActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw; the quoted field name appears
    // in that error.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.notPassRv = Utils.findRequiredViewAsType(source, R.id.notPassRv, "field 'notPassRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BeiAnNotPassActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.refresh = null;
    target.notPassRv = null;
  }
}
