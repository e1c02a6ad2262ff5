/*
 * Looks up each registration screen view by id under a root view and stores it, after a type
 * check, in the matching field of the given RegisterPActivity. unbind later sets those same fields
 * back to null. The one-argument constructor uses the activity window's decor view as the root, so
 * it must run after the activity's content view is set. Utils.findRequiredViewAsType throws when
 * an id is absent from the layout or its view has another type, so a layout change that drops or
 * retypes one of these views fails at bind time.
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

public class RegisterPActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and the first unbind call; null afterwards marks
   * the binding as cleared.
   */
  private RegisterPActivity target;

  public RegisterPActivity_ViewBinding(RegisterPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterPActivity_ViewBinding(RegisterPActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    // edCity is bound as a TextView rather than an EditText, so the layout view behind R.id.edCity
    // may be any TextView.
    target.edCity = Utils.findRequiredViewAsType(source, R.id.edCity, "field 'edCity'", TextView.class);
    target.edCom = Utils.findRequiredViewAsType(source, R.id.edCom, "field 'edCom'", EditText.class);
    target.edDep = Utils.findRequiredViewAsType(source, R.id.edDep, "field 'edDep'", EditText.class);
    target.edPos = Utils.findRequiredViewAsType(source, R.id.edPos, "field 'edPos'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.btnSubCard = Utils.findRequiredViewAsType(source, R.id.btnSubCard, "field 'btnSubCard'", TextView.class);
    target.btnDiscern = Utils.findRequiredViewAsType(source, R.id.btnDiscern, "field 'btnDiscern'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.edPwd, "field 'edPwd'", EditText.class);
    target.btnHS = Utils.findRequiredViewAsType(source, R.id.btnHS, "field 'btnHS'", ImageView.class);
    target.cbDeal = Utils.findRequiredViewAsType(source, R.id.cbDeal, "field 'cbDeal'", CheckBox.class);
    target.btnDeal = Utils.findRequiredViewAsType(source, R.id.btnDeal, "field 'btnDeal'", TextView.class);
    target.btnReg = Utils.findRequiredViewAsType(source, R.id.btnReg, "field 'btnReg'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterPActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no view references once unbinding is
    // done.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.edName = null;
    target.edCity = null;
    target.edCom = null;
    target.edDep = null;
    target.edPos = null;
    target.edPhone = null;
    target.btnSubCard = null;
    target.btnDiscern = null;
    target.edCode = null;
    target.btnGetCode = null;
    target.edPwd = null;
    target.btnHS = null;
    target.cbDeal = null;
    target.btnDeal = null;
    target.btnReg = null;
  }
}
