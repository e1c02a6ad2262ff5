/*
 * Finds BeiAnBianOrQuActivity's title, back button, refresh layout and list by id, assigns them to
 * its fields, and clears those fields in unbind. The one-argument constructor searches the
 * activity's decor view, so the content view must already be set.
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

public class BeiAnBianOrQuActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks the binding as cleared.
   */
  private BeiAnBianOrQuActivity target;

  @UiThread
  public BeiAnBianOrQuActivity_ViewBinding(BeiAnBianOrQuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeiAnBianOrQuActivity_ViewBinding(BeiAnBianOrQuActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    // A required lookup: an id missing from the layout, or a view that is not a
    // SmartRefreshLayout, makes construction fail.
    target.beianBorQRf = Utils.findRequiredViewAsType(source, R.id.beianBorQRf, "field 'beianBorQRf'", SmartRefreshLayout.class);
    target.beianBorQRv = Utils.findRequiredViewAsType(source, R.id.beianBorQRv, "field 'beianBorQRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeiAnBianOrQuActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    // Nulling the refresh layout and list releases the view hierarchy held through these fields.
    target.beianBorQRf = null;
    target.beianBorQRv = null;
  }
}
