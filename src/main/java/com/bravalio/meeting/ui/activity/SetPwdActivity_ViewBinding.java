/*
 * Connects SetPwdActivity's seven view fields to the views with matching ids, and clears them
 * again later. The one-argument constructor takes the activity window's decor view and passes it
 * to the two-argument constructor, which fills each field. unbind sets every field to null and
 * works only once.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not of the given
    // class; the quoted field name appears in that error.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.editYuanPwd = Utils.findRequiredViewAsType(source, R.id.editYuanPwd, "field 'editYuanPwd'", EditText.class);
    target.editXinPwd = Utils.findRequiredViewAsType(source, R.id.editXinPwd, "field 'editXinPwd'", EditText.class);
    target.editQuRenPwd = Utils.findRequiredViewAsType(source, R.id.editQuRenPwd, "field 'editQuRenPwd'", EditText.class);
    target.btnWangJiPwd = Utils.findRequiredViewAsType(source, R.id.btnWangJiPwd, "field 'btnWangJiPwd'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    // target is set to null on the first call, so a second unbind fails here instead of doing
    // nothing without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.editYuanPwd = null;
    target.editXinPwd = null;
    target.editQuRenPwd = null;
    target.btnWangJiPwd = null;
    target.btnOk = null;
  }
}
