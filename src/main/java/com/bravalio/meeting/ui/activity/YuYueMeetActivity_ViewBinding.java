/*
 * Binds YuYueMeetActivity's view fields to the views with matching ids in its layout, and clears
 * those fields again on unbind. The one-argument constructor searches the activity's decor view.
 * The two-argument constructor looks up every view under the given root and stores it in the
 * matching field. unbind nulls each of those fields, so the activity stops holding its views, and
 * it may be called only once after construction.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class YuYueMeetActivity_ViewBinding implements Unbinder {
  private YuYueMeetActivity target;

  @UiThread
  public YuYueMeetActivity_ViewBinding(YuYueMeetActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content view by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueMeetActivity_ViewBinding(YuYueMeetActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the
    // requested class, so removing or retyping any of these views in the layout makes construction
    // fail.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.meetTitle = Utils.findRequiredViewAsType(source, R.id.meetTitle, "field 'meetTitle'", EditText.class);
    target.btnMeetData = Utils.findRequiredViewAsType(source, R.id.btnMeetData, "field 'btnMeetData'", TextView.class);
    target.btnMeetTime = Utils.findRequiredViewAsType(source, R.id.btnMeetTime, "field 'btnMeetTime'", TextView.class);
    target.meetCxTime = Utils.findRequiredViewAsType(source, R.id.meetCxTime, "field 'meetCxTime'", EditText.class);
    target.rgId = Utils.findRequiredViewAsType(source, R.id.rgId, "field 'rgId'", RadioGroup.class);
    target.rbId = Utils.findRequiredViewAsType(source, R.id.rbId, "field 'rbId'", RadioButton.class);
    target.meetPwd = Utils.findRequiredViewAsType(source, R.id.meetPwd, "field 'meetPwd'", EditText.class);
    target.btnYuYue = Utils.findRequiredViewAsType(source, R.id.btnYuYue, "field 'btnYuYue'", TextView.class);
    target.btnQudao = Utils.findRequiredViewAsType(source, R.id.btnQudao, "field 'btnQudao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuYueMeetActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is dropped before its fields are nulled, so after unbind this
    // binding no longer reaches the activity at all.
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.meetTitle = null;
    target.btnMeetData = null;
    target.btnMeetTime = null;
    target.meetCxTime = null;
    target.rgId = null;
    target.rbId = null;
    target.meetPwd = null;
    target.btnYuYue = null;
    target.btnQudao = null;
  }
}
