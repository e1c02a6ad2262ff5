/*
 * Binds the five views of EmpCardActivity's layout (title, back button, shoot and choose buttons,
 * card image) into its fields and clears them afterwards. The constructor finds each view by id
 * under a root view and checks its class. unbind nulls the fields and the target, so it works only
 * once per binding.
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

public class EmpCardActivity_ViewBinding implements Unbinder {
  private EmpCardActivity target;

  @UiThread
  public EmpCardActivity_ViewBinding(EmpCardActivity target) {
    // With no root given, the decor view of the activity's window is searched, so the content view
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmpCardActivity_ViewBinding(EmpCardActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is not in the layout or the view is of
    // another class.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.btnShoot = Utils.findRequiredViewAsType(source, R.id.btnShoot, "field 'btnShoot'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", TextView.class);
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.ivIdCard, "field 'ivIdCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpCardActivity target = this.target;
    // Calling unbind again after the target is cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.btnShoot = null;
    target.btnChoose = null;
    target.ivIdCard = null;
  }
}
