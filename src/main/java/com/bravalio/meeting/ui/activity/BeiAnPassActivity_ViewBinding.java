/*
 * Binds the four @BindView fields of BeiAnPassActivity, including beianPassRefresh and
 * beianPassRv, and clears them on unbind.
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

public class BeiAnPassActivity_ViewBinding implements Unbinder {
  private BeiAnPassActivity target;

  public BeiAnPassActivity_ViewBinding(BeiAnPassActivity target) {
    // With no explicit root, views are found under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BeiAnPassActivity_ViewBinding(BeiAnPassActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the quoted
    // field in the error.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.beianPassRefresh = Utils.findRequiredViewAsType(source, R.id.beianPassRefresh, "field 'beianPassRefresh'", SmartRefreshLayout.class);
    target.beianPassRv = Utils.findRequiredViewAsType(source, R.id.beianPassRv, "field 'beianPassRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BeiAnPassActivity target = this.target;
    // Unbinding a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.beianPassRefresh = null;
    target.beianPassRv = null;
  }
}
