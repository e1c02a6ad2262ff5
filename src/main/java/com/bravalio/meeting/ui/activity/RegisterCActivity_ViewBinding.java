/*
 * Binds RegisterCActivity's thirteen view fields to the views with matching ids, and releases them
 * on unbind. The lookups happen in the constructor. Each one throws if the id is absent from the
 * source view or if the view is not of the requested class, so the source must contain every one
 * of these views with these types. unbind clears the same fields and throws if it is called twice.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class RegisterCActivity_ViewBinding implements Unbinder {
  private RegisterCActivity target;

  public RegisterCActivity_ViewBinding(RegisterCActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCActivity_ViewBinding(RegisterCActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.edPwd, "field 'edPwd'", EditText.class);
    // edCity and edPos are bound as TextView, matching the activity's fields, unlike the EditText
    // inputs above them.
    target.edCity = Utils.findRequiredViewAsType(source, R.id.edCity, "field 'edCity'", TextView.class);
    target.edPos = Utils.findRequiredViewAsType(source, R.id.edPos, "field 'edPos'", TextView.class);
    target.cbDeal = Utils.findRequiredViewAsType(source, R.id.cbDeal, "field 'cbDeal'", CheckBox.class);
    target.btnDeal = Utils.findRequiredViewAsType(source, R.id.btnDeal, "field 'btnDeal'", TextView.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
    target.btnReg = Utils.findRequiredViewAsType(source, R.id.btnReg, "field 'btnReg'", TextView.class);
    target.btnHS = Utils.findRequiredViewAsType(source, R.id.btnHS, "field 'btnHS'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterCActivity target = this.target;
    // Because target is cleared right after this check, any later unbind fails here instead of
    // touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are nulled, so the activity keeps no references to the views after
    // unbind.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.edName = null;
    target.edPhone = null;
    target.edCode = null;
    target.edPwd = null;
    target.edCity = null;
    target.edPos = null;
    target.cbDeal = null;
    target.btnDeal = null;
    target.btnGetCode = null;
    target.btnReg = null;
    target.btnHS = null;
  }
}
