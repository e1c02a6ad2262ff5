/*
 * Binds and unbinds the four views that DaiShenHeListActivity marks with @BindView. The
 * one-argument constructor searches the activity's decor view. The two-argument one finds each id
 * under the given source, casts it and stores it in the activity, failing if a view is missing or
 * has a different type. unbind sets those fields back to null and drops the activity reference.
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

public class DaiShenHeListActivity_ViewBinding implements Unbinder {
  private DaiShenHeListActivity target;

  public DaiShenHeListActivity_ViewBinding(DaiShenHeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiShenHeListActivity_ViewBinding(DaiShenHeListActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.dshRf, "field 'refresh'", SmartRefreshLayout.class);
    target.dshRv = Utils.findRequiredViewAsType(source, R.id.dshRv, "field 'dshRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaiShenHeListActivity target = this.target;
    // A second unbind finds target null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.refresh = null;
    target.dshRv = null;
  }
}
