/*
 * Binds BaoXiaoActivity's annotated view fields to views found by id, and clears them again
 * through ButterKnife's Unbinder. The one-argument constructor searches the activity's window
 * decor view, so the layout must already be set; the two-argument constructor searches any given
 * root. unbind nulls every bound field and may run only once per binding.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class BaoXiaoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that the bindings
   * were already cleared.
   */
  private BaoXiaoActivity target;

  @UiThread
  public BaoXiaoActivity_ViewBinding(BaoXiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoXiaoActivity_ViewBinding(BaoXiaoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not in the layout or the view is not of the
    // stated class; the quoted field name appears in that error.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.editBName = Utils.findRequiredViewAsType(source, R.id.editBName, "field 'editBName'", EditText.class);
    // The editMoney field is bound to the view whose id is editBj, not an id named after the
    // field.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.editBj, "field 'editMoney'", EditText.class);
    target.moneyTs = Utils.findRequiredViewAsType(source, R.id.moneyTs, "field 'moneyTs'", TextView.class);
    target.editBKahao = Utils.findRequiredViewAsType(source, R.id.editBKahao, "field 'editBKahao'", EditText.class);
    target.editBKaihu = Utils.findRequiredViewAsType(source, R.id.editBKaihu, "field 'editBKaihu'", EditText.class);
    target.editBShenfen = Utils.findRequiredViewAsType(source, R.id.editBShenfen, "field 'editBShenfen'", EditText.class);
    target.editBShouji = Utils.findRequiredViewAsType(source, R.id.editBShouji, "field 'editBShouji'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoXiaoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released even while the activity object is
    // still referenced.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.editBName = null;
    target.editMoney = null;
    target.moneyTs = null;
    target.editBKahao = null;
    target.editBKaihu = null;
    target.editBShenfen = null;
    target.editBShouji = null;
    target.btnOk = null;
  }
}
