/*
 * Binds FileSeeActivity's back button, title and tbsView container, the last into the field
 * rootRl. When no source is given, it searches the window's decor view. A lookup fails with the
 * quoted field name if a view is missing or has another type. unbind clears the three fields and
 * throws IllegalStateException if called twice.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class FileSeeActivity_ViewBinding implements Unbinder {
  private FileSeeActivity target;

  @UiThread
  public FileSeeActivity_ViewBinding(FileSeeActivity target) {
    // With no source view given, the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileSeeActivity_ViewBinding(FileSeeActivity target, View source) {
    this.target = target;

    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.tbsView, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FileSeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.baseBtnBack = null;
    target.baseTvTitle = null;
    target.rootRl = null;
  }
}
