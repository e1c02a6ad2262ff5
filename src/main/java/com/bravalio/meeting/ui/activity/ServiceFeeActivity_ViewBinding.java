/*
 * Binds the service fee form's ten views by id into ServiceFeeActivity fields, checking each
 * view's type, and nulls those fields again in unbind. The one-argument constructor takes the
 * window's decor view as the root, so the content view must already be set. Binding throws when an
 * id is missing or its view has another type.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class ServiceFeeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind call clears it.
   */
  private ServiceFeeActivity target;

  public ServiceFeeActivity_ViewBinding(ServiceFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceFeeActivity_ViewBinding(ServiceFeeActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.tvLName = Utils.findRequiredViewAsType(source, R.id.tvLName, "field 'tvLName'", TextView.class);
    // The editMoney field is bound to R.id.editLj, so the field name and the layout id differ, and
    // renaming either one must keep this pairing.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.editLj, "field 'editMoney'", EditText.class);
    target.moneyTs = Utils.findRequiredViewAsType(source, R.id.moneyTs, "field 'moneyTs'", TextView.class);
    target.editKahao = Utils.findRequiredViewAsType(source, R.id.editKahao, "field 'editKahao'", EditText.class);
    target.editKaihu = Utils.findRequiredViewAsType(source, R.id.editKaihu, "field 'editKaihu'", EditText.class);
    target.editShenfen = Utils.findRequiredViewAsType(source, R.id.editShenfen, "field 'editShenfen'", EditText.class);
    target.editShouji = Utils.findRequiredViewAsType(source, R.id.editShouji, "field 'editShouji'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceFeeActivity target = this.target;
    // Calling unbind a second time throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity keeps no view references after unbinding.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.tvLName = null;
    target.editMoney = null;
    target.moneyTs = null;
    target.editKahao = null;
    target.editKaihu = null;
    target.editShenfen = null;
    target.editShouji = null;
    target.btnOk = null;
  }
}
