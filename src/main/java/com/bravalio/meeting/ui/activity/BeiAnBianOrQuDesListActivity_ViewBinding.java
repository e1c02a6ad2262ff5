/*
 * Finds BeiAnBianOrQuDesListActivity's title, back button, tab layout and view pager by id,
 * assigns them to its fields, and nulls those fields in unbind. The one-argument constructor
 * searches the activity's decor view, so the layout must be in place first.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravalio.meeting.R;

public class BeiAnBianOrQuDesListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private BeiAnBianOrQuDesListActivity target;

  @UiThread
  public BeiAnBianOrQuDesListActivity_ViewBinding(BeiAnBianOrQuDesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeiAnBianOrQuDesListActivity_ViewBinding(BeiAnBianOrQuDesListActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    // A required lookup: the tabBianQU id must exist in the layout and be a TabLayout, or
    // construction fails.
    target.tabBianQU = Utils.findRequiredViewAsType(source, R.id.tabBianQU, "field 'tabBianQU'", TabLayout.class);
    target.vpBianQu = Utils.findRequiredViewAsType(source, R.id.vpBianQu, "field 'vpBianQu'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeiAnBianOrQuDesListActivity target = this.target;
    // A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.tabBianQU = null;
    target.vpBianQu = null;
  }
}
