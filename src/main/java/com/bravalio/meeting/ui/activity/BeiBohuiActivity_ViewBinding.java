/*
 * Binds the four @BindView views of BeiBohuiActivity from a root view into its fields and nulls
 * them on unbind. The single-argument constructor takes the activity window's decor view as the
 * root.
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

public class BeiBohuiActivity_ViewBinding implements Unbinder {
  private BeiBohuiActivity target;

  public BeiBohuiActivity_ViewBinding(BeiBohuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeiBohuiActivity_ViewBinding(BeiBohuiActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    // The field is named refresh but is looked up by the bohuiRf id; a missing id or wrong type
    // makes this call throw.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.bohuiRf, "field 'refresh'", SmartRefreshLayout.class);
    target.bohuiRv = Utils.findRequiredViewAsType(source, R.id.bohuiRv, "field 'bohuiRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BeiBohuiActivity target = this.target;
    // Guards against a second unbind, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.refresh = null;
    target.bohuiRv = null;
  }
}
