/*
 * Finds ShouCangActivity's four views in the window's decor view and stores them in its fields.
 * unbind clears them again. The one-argument constructor passes the decor view to the two-argument
 * one. unbind can run once; a second call throws.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class ShouCangActivity_ViewBinding implements Unbinder {
  private ShouCangActivity target;

  @UiThread
  public ShouCangActivity_ViewBinding(ShouCangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouCangActivity_ViewBinding(ShouCangActivity target, View source) {
    this.target = target;

    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    // Each lookup throws if the id is missing or the view is of a different class, and names the
    // field in the message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShouCangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, any later unbind call fails the null check above.
    this.target = null;

    target.baseBtnBack = null;
    target.baseTvTitle = null;
    target.refresh = null;
    target.recyclerview = null;
  }
}
