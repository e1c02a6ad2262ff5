/*
 * Wires BacklogFragment's four view fields to views found by id under the given root view, and
 * clears them again on unbind.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravalio.meeting.R;

public class BacklogFragment_ViewBinding implements Unbinder {
  private BacklogFragment target;

  public BacklogFragment_ViewBinding(BacklogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the expected class,
    // and the quoted field name identifies the field in that error.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.tabDaiban = Utils.findRequiredViewAsType(source, R.id.tabDaiban, "field 'tabDaiban'", TabLayout.class);
    target.vpDaiban = Utils.findRequiredViewAsType(source, R.id.vpDaiban, "field 'vpDaiban'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BacklogFragment target = this.target;
    // unbind works only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.tabDaiban = null;
    target.vpDaiban = null;
  }
}
