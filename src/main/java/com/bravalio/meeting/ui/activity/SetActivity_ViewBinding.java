/*
 * Wires `SetActivity`'s annotated view fields to the views in its layout, and clears them again.
 * The single-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. `unbind` nulls every field and may be called only once.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by `unbind` to mark the bindings as
   * cleared.
   */
  private SetActivity target;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the whole window content as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type. The quoted field name is used in that error message.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.btnPhone = Utils.findRequiredViewAsType(source, R.id.btnPhone, "field 'btnPhone'", TextView.class);
    target.btnPwd = Utils.findRequiredViewAsType(source, R.id.btnPwd, "field 'btnPwd'", TextView.class);
    target.btnHuanCun = Utils.findRequiredViewAsType(source, R.id.btnHuanCun, "field 'btnHuanCun'", TextView.class);
    target.btnOut = Utils.findRequiredViewAsType(source, R.id.btnOut, "field 'btnOut'", TextView.class);
    target.btnUpDate = Utils.findRequiredViewAsType(source, R.id.btnUpDate, "field 'btnUpDate'", ConstraintLayout.class);
    target.btnPush = Utils.findRequiredViewAsType(source, R.id.btn_push, "field 'btnPush'", RelativeLayout.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.btnZhuXiao = Utils.findRequiredViewAsType(source, R.id.btnZhuXiao, "field 'btnZhuXiao'", TextView.class);
    target.btnYinSi = Utils.findRequiredViewAsType(source, R.id.btnYinSi, "field 'btnYinSi'", TextView.class);
    target.btnYongHu = Utils.findRequiredViewAsType(source, R.id.btnYongHu, "field 'btnYongHu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second `unbind` fails here, because the first one already cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.btnPhone = null;
    target.btnPwd = null;
    target.btnHuanCun = null;
    target.btnOut = null;
    target.btnUpDate = null;
    target.btnPush = null;
    target.tvPush = null;
    target.btnZhuXiao = null;
    target.btnYinSi = null;
    target.btnYongHu = null;
  }
}
