/*
 * Binds TongGuoListActivity's title, back button, tab layout and view pager fields to views found
 * by ID, and clears them again in unbind.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravalio.meeting.R;

public class TongGuoListActivity_ViewBinding implements Unbinder {
  private TongGuoListActivity target;

  public TongGuoListActivity_ViewBinding(TongGuoListActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TongGuoListActivity_ViewBinding(TongGuoListActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    // A layout lacking tabTongGuo or vpTongGuo, or holding a view of another type there, fails
    // here with an exception naming the field.
    target.tabTongGuo = Utils.findRequiredViewAsType(source, R.id.tabTongGuo, "field 'tabTongGuo'", TabLayout.class);
    target.vpTongGuo = Utils.findRequiredViewAsType(source, R.id.vpTongGuo, "field 'vpTongGuo'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TongGuoListActivity target = this.target;
    // target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.tabTongGuo = null;
    target.vpTongGuo = null;
  }
}
