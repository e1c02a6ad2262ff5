/*
 * Binds ClazzMyFragment's nine annotated view fields to views found by id in an inflated layout,
 * casting each one to the field's type, and clears them again on unbind. A missing or wrongly
 * typed view makes the constructor throw, with the field named in the message.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class ClazzMyFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind.
   */
  private ClazzMyFragment target;

  public ClazzMyFragment_ViewBinding(ClazzMyFragment target, View source) {
    this.target = target;

    target.myShouCang = Utils.findRequiredViewAsType(source, R.id.myShouCang, "field 'myShouCang'", TextView.class);
    target.myJiLu = Utils.findRequiredViewAsType(source, R.id.myJiLu, "field 'myJiLu'", TextView.class);
    target.myAbout = Utils.findRequiredViewAsType(source, R.id.myAbout, "field 'myAbout'", TextView.class);
    target.myYiJian = Utils.findRequiredViewAsType(source, R.id.myYiJian, "field 'myYiJian'", TextView.class);
    target.btnSet = Utils.findRequiredViewAsType(source, R.id.btnSet, "field 'btnSet'", ImageView.class);
    target.myLogo = Utils.findRequiredViewAsType(source, R.id.myLogo, "field 'myLogo'", ImageView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.myName, "field 'myName'", TextView.class);
    target.myPhone = Utils.findRequiredViewAsType(source, R.id.myPhone, "field 'myPhone'", TextView.class);
    target.myDanWei = Utils.findRequiredViewAsType(source, R.id.myDanWei, "field 'myDanWei'", TextView.class);
  }

  @Override
  public void unbind() {
    ClazzMyFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myShouCang = null;
    target.myJiLu = null;
    target.myAbout = null;
    target.myYiJian = null;
    target.btnSet = null;
    target.myLogo = null;
    target.myName = null;
    target.myPhone = null;
    target.myDanWei = null;
  }
}
