/*
 * Binds the four views BeiAnPassDesListActivity marks with @BindView by looking each up by id
 * under a root view and storing it in the activity's field, and nulls them again on unbind. The
 * one-argument constructor uses the activity window's decor view as that root.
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

public class BeiAnPassDesListActivity_ViewBinding implements Unbinder {
  private BeiAnPassDesListActivity target;

  public BeiAnPassDesListActivity_ViewBinding(BeiAnPassDesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeiAnPassDesListActivity_ViewBinding(BeiAnPassDesListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is not found or the view has another type; the quoted
    // field name goes into that error message.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.bPassDesRefresh = Utils.findRequiredViewAsType(source, R.id.bPassDesRefresh, "field 'bPassDesRefresh'", SmartRefreshLayout.class);
    target.beianPassDesRv = Utils.findRequiredViewAsType(source, R.id.beianPassDesRv, "field 'beianPassDesRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BeiAnPassDesListActivity target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.bPassDesRefresh = null;
    target.beianPassDesRv = null;
  }
}
