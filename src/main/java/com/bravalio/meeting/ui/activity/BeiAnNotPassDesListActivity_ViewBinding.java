/*
 * Binds the title, back button, TabLayout and ViewPager fields of BeiAnNotPassDesListActivity, and
 * clears them on unbind.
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

public class BeiAnNotPassDesListActivity_ViewBinding implements Unbinder {
  private BeiAnNotPassDesListActivity target;

  public BeiAnNotPassDesListActivity_ViewBinding(BeiAnNotPassDesListActivity target) {
    // When no root is passed, views are searched under the window's decor view, so the layout must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BeiAnNotPassDesListActivity_ViewBinding(BeiAnNotPassDesListActivity target, View source) {
    this.target = target;

    // A lookup throws if the id is absent or the view has the wrong type; the quoted field name
    // goes into that error.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.tabNot = Utils.findRequiredViewAsType(source, R.id.tabNot, "field 'tabNot'", TabLayout.class);
    target.vpNot = Utils.findRequiredViewAsType(source, R.id.vpNot, "field 'vpNot'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BeiAnNotPassDesListActivity target = this.target;
    // Calling unbind again throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.tabNot = null;
    target.vpNot = null;
  }
}
