/*
 * Connects StartMeetActivity's view fields to views in a layout through ButterKnife, and releases
 * them again. The constructors look up each view by resource ID and assign it, cast to the field's
 * type, straight into the activity's fields. unbind reverses this by clearing every field that was
 * set. The activity's content view must exist before binding, and unbind may run only once per
 * binding.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class StartMeetActivity_ViewBinding implements Unbinder {
  private StartMeetActivity target;

  /**
   * With no explicit root, views are searched under the window's decor view, so the activity's
   * content view must already be set.
   */
  public StartMeetActivity_ViewBinding(StartMeetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the ID is absent from source or the view
   * has a different type, so a layout missing any of these fourteen IDs cannot bind.
   */
  public StartMeetActivity_ViewBinding(StartMeetActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.openMeet = Utils.findRequiredViewAsType(source, R.id.openMeet, "field 'openMeet'", TextView.class);
    target.cancelMeet = Utils.findRequiredViewAsType(source, R.id.cancelMeet, "field 'cancelMeet'", TextView.class);
    target.changeMeet = Utils.findRequiredViewAsType(source, R.id.changeMeet, "field 'changeMeet'", TextView.class);
    target.tvMeetName = Utils.findRequiredViewAsType(source, R.id.tvMeetName, "field 'tvMeetName'", TextView.class);
    target.tvMeetTime = Utils.findRequiredViewAsType(source, R.id.tvMeetTime, "field 'tvMeetTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tvPwd, "field 'tvPwd'", TextView.class);
    target.btnCanHui = Utils.findRequiredViewAsType(source, R.id.btnCanHui, "field 'btnCanHui'", TextView.class);
    target.btnGuanKan = Utils.findRequiredViewAsType(source, R.id.btnGuanKan, "field 'btnGuanKan'", TextView.class);
    target.imgERCode = Utils.findRequiredViewAsType(source, R.id.imgERCode, "field 'imgERCode'", ImageView.class);
    target.imgZhu = Utils.findRequiredViewAsType(source, R.id.imgZhu, "field 'imgZhu'", ImageView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields are nulled, so a second unbind call hits the null
    // check and throws instead of running again.
    StartMeetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the bound views.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.openMeet = null;
    target.cancelMeet = null;
    target.changeMeet = null;
    target.tvMeetName = null;
    target.tvMeetTime = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.tvPwd = null;
    target.btnCanHui = null;
    target.btnGuanKan = null;
    target.imgERCode = null;
    target.imgZhu = null;
  }
}
