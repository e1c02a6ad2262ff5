/*
 * Binds and unbinds the four views that DaiShenHeActivity marks with @BindView. The one-argument
 * constructor searches the window's decor view. The two-argument one finds each id under the given
 * source, casts it and stores it in the activity, failing if a view is missing or has another
 * type. unbind nulls the same four fields and releases the activity.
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

public class DaiShenHeActivity_ViewBinding implements Unbinder {
  private DaiShenHeActivity target;

  public DaiShenHeActivity_ViewBinding(DaiShenHeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiShenHeActivity_ViewBinding(DaiShenHeActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.daishenheRf, "field 'refresh'", SmartRefreshLayout.class);
    target.daishenheRv = Utils.findRequiredViewAsType(source, R.id.daishenheRv, "field 'daishenheRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaiShenHeActivity target = this.target;
    // A repeated unbind finds target already null and throws, so each binding is cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.refresh = null;
    target.daishenheRv = null;
  }
}
