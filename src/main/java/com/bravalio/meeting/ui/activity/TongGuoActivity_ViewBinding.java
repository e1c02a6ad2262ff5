/*
 * Binds TongGuoActivity's title, back button, refresh layout and list fields to views found by ID,
 * and clears them again in unbind.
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

public class TongGuoActivity_ViewBinding implements Unbinder {
  private TongGuoActivity target;

  public TongGuoActivity_ViewBinding(TongGuoActivity target) {
    // The window's decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public TongGuoActivity_ViewBinding(TongGuoActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    // The field is named refresh, but the view ID is tongGuoRf; renaming either one must keep this
    // mapping.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.tongGuoRf, "field 'refresh'", SmartRefreshLayout.class);
    target.tongGuoRv = Utils.findRequiredViewAsType(source, R.id.tongGuoRv, "field 'tongGuoRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TongGuoActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.refresh = null;
    target.tongGuoRv = null;
  }
}
