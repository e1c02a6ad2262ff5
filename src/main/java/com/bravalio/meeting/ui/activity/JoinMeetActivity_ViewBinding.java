/*
 * Connects JoinMeetActivity's six @BindView fields to the views with matching ids, and sets them
 * back to null on unbind.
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

public class JoinMeetActivity_ViewBinding implements Unbinder {
  private JoinMeetActivity target;

  @UiThread
  public JoinMeetActivity_ViewBinding(JoinMeetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinMeetActivity_ViewBinding(JoinMeetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has another type.
    // The quoted field name is used in that error message.
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.meetNo = Utils.findRequiredViewAsType(source, R.id.meetNo, "field 'meetNo'", EditText.class);
    target.meetPwd = Utils.findRequiredViewAsType(source, R.id.meetPwd, "field 'meetPwd'", EditText.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinMeetActivity target = this.target;
    // Unbinding works only once: target is cleared before the fields, so a second call throws
    // instead of touching a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseBtnBack = null;
    target.baseTvTitle = null;
    target.meetNo = null;
    target.meetPwd = null;
    target.nickName = null;
    target.btnJoin = null;
  }
}
