/*
 * Binds the module chooser's eleven views by id into the matching SelectMActivity fields, checking
 * each view's type, and clears those fields again in unbind. The one-argument form uses the
 * window's decor view as the root, so the activity's layout must already be set. A missing id or a
 * mismatched view type throws at bind time.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class SelectMActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private SelectMActivity target;

  public SelectMActivity_ViewBinding(SelectMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMActivity_ViewBinding(SelectMActivity target, View source) {
    this.target = target;

    target.mMeet = Utils.findRequiredViewAsType(source, R.id.mMeet, "field 'mMeet'", ImageView.class);
    target.tvMeet = Utils.findRequiredViewAsType(source, R.id.tvMeet, "field 'tvMeet'", TextView.class);
    target.tvMeetInfo = Utils.findRequiredViewAsType(source, R.id.tvMeetInfo, "field 'tvMeetInfo'", TextView.class);
    target.mLive = Utils.findRequiredViewAsType(source, R.id.mLive, "field 'mLive'", ImageView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tvLive, "field 'tvLive'", TextView.class);
    target.tvLiveInfo = Utils.findRequiredViewAsType(source, R.id.tvLiveInfo, "field 'tvLiveInfo'", TextView.class);
    target.mClass = Utils.findRequiredViewAsType(source, R.id.mClass, "field 'mClass'", ImageView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvClassInfo = Utils.findRequiredViewAsType(source, R.id.tvClassInfo, "field 'tvClassInfo'", TextView.class);
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectMActivity target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any use of the fields inside the activity sees null, so nothing may
    // touch the views once unbinding has run.
    target.mMeet = null;
    target.tvMeet = null;
    target.tvMeetInfo = null;
    target.mLive = null;
    target.tvLive = null;
    target.tvLiveInfo = null;
    target.mClass = null;
    target.tvClass = null;
    target.tvClassInfo = null;
    target.baseTvTitle = null;
    target.baseBtnBack = null;
  }
}
