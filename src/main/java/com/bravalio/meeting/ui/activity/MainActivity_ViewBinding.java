/*
 * Links MainActivity's fourteen view fields to the views with matching ids and later clears them.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * searches whatever root it is given. unbind sets every field and the stored target to null, so
 * calling it a second time throws IllegalStateException.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The activity's layout must already be set, or the lookups below find none of the ids and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing under source or the
    // view has a different type.
    target.btnWorkBench = Utils.findRequiredViewAsType(source, R.id.btnWorkBench, "field 'btnWorkBench'", RelativeLayout.class);
    target.btnBacklog = Utils.findRequiredViewAsType(source, R.id.btnBacklog, "field 'btnBacklog'", RelativeLayout.class);
    target.btnMessage = Utils.findRequiredViewAsType(source, R.id.btnMessage, "field 'btnMessage'", RelativeLayout.class);
    target.btnCenter = Utils.findRequiredViewAsType(source, R.id.btnCenter, "field 'btnCenter'", RelativeLayout.class);
    target.imgWorkBench = Utils.findRequiredViewAsType(source, R.id.imgWorkBench, "field 'imgWorkBench'", ImageView.class);
    target.imgBacklog = Utils.findRequiredViewAsType(source, R.id.imgBacklog, "field 'imgBacklog'", ImageView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", ImageView.class);
    target.imgCenter = Utils.findRequiredViewAsType(source, R.id.imgCenter, "field 'imgCenter'", ImageView.class);
    target.tvWorkBench = Utils.findRequiredViewAsType(source, R.id.tvWorkBench, "field 'tvWorkBench'", TextView.class);
    target.tvBacklog = Utils.findRequiredViewAsType(source, R.id.tvBacklog, "field 'tvBacklog'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.mainMessage = Utils.findRequiredViewAsType(source, R.id.mainMessage, "field 'mainMessage'", TextView.class);
    target.mainDaiBan = Utils.findRequiredViewAsType(source, R.id.mainDaiBan, "field 'mainDaiBan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the activity object is still referenced.
    target.btnWorkBench = null;
    target.btnBacklog = null;
    target.btnMessage = null;
    target.btnCenter = null;
    target.imgWorkBench = null;
    target.imgBacklog = null;
    target.imgMessage = null;
    target.imgCenter = null;
    target.tvWorkBench = null;
    target.tvBacklog = null;
    target.tvMessage = null;
    target.tvCenter = null;
    target.mainMessage = null;
    target.mainDaiBan = null;
  }
}
