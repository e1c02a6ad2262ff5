/*
 * Connects LiuLanActivity's four @BindView fields, including the RecyclerView and the
 * SmartRefreshLayout, to views by id, and clears them on unbind.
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

public class LiuLanActivity_ViewBinding implements Unbinder {
  private LiuLanActivity target;

  @UiThread
  public LiuLanActivity_ViewBinding(LiuLanActivity target) {
    // Searches from the window's decor view, so the content view must already be inflated when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuLanActivity_ViewBinding(LiuLanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class.
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiuLanActivity target = this.target;
    // The target is nulled first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseBtnBack = null;
    target.baseTvTitle = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
