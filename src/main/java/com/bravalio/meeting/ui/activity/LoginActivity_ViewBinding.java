/*
 * Connects LoginActivity's view fields to the views with matching ids and later releases them. The
 * constructor looks up each id under a root view and assigns the result to the activity's field.
 * unbind sets all of those fields back to null and may run only once.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message. tvNoAccount and btnRegister are looked up by ids btnRegister1
    // and btnRegister2.
    target.btnCompany = Utils.findRequiredViewAsType(source, R.id.btnCompany, "field 'btnCompany'", TextView.class);
    target.btnPerson = Utils.findRequiredViewAsType(source, R.id.btnPerson, "field 'btnPerson'", TextView.class);
    target.tvNoAccount = Utils.findRequiredViewAsType(source, R.id.btnRegister1, "field 'tvNoAccount'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister2, "field 'btnRegister'", TextView.class);
    target.btnForget = Utils.findRequiredViewAsType(source, R.id.btnForget, "field 'btnForget'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnQQ = Utils.findRequiredViewAsType(source, R.id.btnQQ, "field 'btnQQ'", ImageView.class);
    target.btnWeChat = Utils.findRequiredViewAsType(source, R.id.btnWeChat, "field 'btnWeChat'", ImageView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.editAccount, "field 'editAccount'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    target.elseLogin = Utils.findRequiredViewAsType(source, R.id.elseLogin, "field 'elseLogin'", RelativeLayout.class);
    target.btnMm = Utils.findRequiredViewAsType(source, R.id.btnMm, "field 'btnMm'", ImageView.class);
    target.loginIsAgree = Utils.findRequiredViewAsType(source, R.id.loginIsAgree, "field 'loginIsAgree'", CheckBox.class);
    target.tvLoginLanTo = Utils.findRequiredViewAsType(source, R.id.tvLoginLanTo, "field 'tvLoginLanTo'", TextView.class);
    target.tvLoginPri = Utils.findRequiredViewAsType(source, R.id.tvLoginPri, "field 'tvLoginPri'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once unbound.
    target.btnCompany = null;
    target.btnPerson = null;
    target.tvNoAccount = null;
    target.btnRegister = null;
    target.btnForget = null;
    target.btnLogin = null;
    target.btnQQ = null;
    target.btnWeChat = null;
    target.editAccount = null;
    target.editPassword = null;
    target.elseLogin = null;
    target.btnMm = null;
    target.loginIsAgree = null;
    target.tvLoginLanTo = null;
    target.tvLoginPri = null;
  }
}
