/*
 * Wires a ClazzMainActivity's nine tab views to views in its layout and lets them go again. For
 * each tab there is a clickable layout, an icon and a label. The constructor finds each required
 * id under a root view and casts it to the field's type. unbind nulls the same fields and can run
 * only once.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class ClazzMainActivity_ViewBinding implements Unbinder {
  private ClazzMainActivity target;

  @UiThread
  public ClazzMainActivity_ViewBinding(ClazzMainActivity target) {
    // The lookup root is the window's decor view, so the layout with the tab bar must be inflated
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClazzMainActivity_ViewBinding(ClazzMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so the layout and these fields must change together.
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", RelativeLayout.class);
    target.btnCenter = Utils.findRequiredViewAsType(source, R.id.btnCenter, "field 'btnCenter'", RelativeLayout.class);
    target.btnClazz = Utils.findRequiredViewAsType(source, R.id.btnClazz, "field 'btnClazz'", RelativeLayout.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.imgHome, "field 'imgHome'", ImageView.class);
    target.imgCenter = Utils.findRequiredViewAsType(source, R.id.imgCenter, "field 'imgCenter'", ImageView.class);
    target.imgClazz = Utils.findRequiredViewAsType(source, R.id.imgClazz, "field 'imgClazz'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvClazz = Utils.findRequiredViewAsType(source, R.id.tvClazz, "field 'tvClazz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClazzMainActivity target = this.target;
    // target is cleared on the first unbind, so a repeat call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references keeps the activity from holding views after unbinding.
    target.btnHome = null;
    target.btnCenter = null;
    target.btnClazz = null;
    target.imgHome = null;
    target.imgCenter = null;
    target.imgClazz = null;
    target.tvHome = null;
    target.tvCenter = null;
    target.tvClazz = null;
  }
}
