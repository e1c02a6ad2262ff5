/*
 * Wires `SetHuanCunActivity`'s title, back button, size label and clear button to the layout, and
 * clears them on `unbind`. Lookups use the window's decor view unless a root is passed.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class SetHuanCunActivity_ViewBinding implements Unbinder {
  private SetHuanCunActivity target;

  @UiThread
  public SetHuanCunActivity_ViewBinding(SetHuanCunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetHuanCunActivity_ViewBinding(SetHuanCunActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.tvHuanCun = Utils.findRequiredViewAsType(source, R.id.tvHuanCun, "field 'tvHuanCun'", TextView.class);
    target.btnQingLi = Utils.findRequiredViewAsType(source, R.id.btnQingLi, "field 'btnQingLi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetHuanCunActivity target = this.target;
    // Only the first `unbind` succeeds; after it `target` is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.tvHuanCun = null;
    target.btnQingLi = null;
  }
}
