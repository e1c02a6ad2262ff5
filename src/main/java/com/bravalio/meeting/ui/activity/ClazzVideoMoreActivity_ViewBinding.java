/*
 * Binds and unbinds the four views that ClazzVideoMoreActivity marks with @BindView. The
 * one-argument constructor searches the activity's whole window decor view. The two-argument one
 * looks up each id under the given source view, casts it and stores it in the matching activity
 * field, failing if a view is missing or has another type. unbind nulls those fields and drops the
 * held activity.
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

public class ClazzVideoMoreActivity_ViewBinding implements Unbinder {
  private ClazzVideoMoreActivity target;

  public ClazzVideoMoreActivity_ViewBinding(ClazzVideoMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClazzVideoMoreActivity_ViewBinding(ClazzVideoMoreActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClazzVideoMoreActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
