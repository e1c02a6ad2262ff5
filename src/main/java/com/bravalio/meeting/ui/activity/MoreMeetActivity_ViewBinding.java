/*
 * Connects the four view fields of MoreMeetActivity to their views by id and sets them to null
 * again in unbind.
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

public class MoreMeetActivity_ViewBinding implements Unbinder {
  private MoreMeetActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * constructor runs.
   */
  public MoreMeetActivity_ViewBinding(MoreMeetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreMeetActivity_ViewBinding(MoreMeetActivity target, View source) {
    this.target = target;

    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * A second call throws because target was already cleared by the first; after that, the four
   * fields no longer refer to views.
   */
  @Override
  public void unbind() {
    MoreMeetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseBtnBack = null;
    target.baseTvTitle = null;
    target.refresh = null;
    target.recyclerView = null;
  }
}
