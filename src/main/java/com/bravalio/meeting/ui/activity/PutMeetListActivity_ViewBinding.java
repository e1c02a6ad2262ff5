/*
 * Connects PutMeetListActivity's four view fields to the views with matching ids, and clears them
 * again on unbind. The constructor does the lookups, and each one throws if the view is missing or
 * is of another class. unbind nulls the fields and may be called only once.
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

public class PutMeetListActivity_ViewBinding implements Unbinder {
  private PutMeetListActivity target;

  public PutMeetListActivity_ViewBinding(PutMeetListActivity target) {
    // With no explicit root, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PutMeetListActivity_ViewBinding(PutMeetListActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.putMeetRv = Utils.findRequiredViewAsType(source, R.id.putMeetRv, "field 'putMeetRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PutMeetListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.refresh = null;
    target.putMeetRv = null;
  }
}
