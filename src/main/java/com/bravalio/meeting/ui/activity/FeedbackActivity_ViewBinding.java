/*
 * Binds FeedbackActivity's six view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. Each lookup uses Butter Knife's
 * findRequiredViewAsType, which fails with the quoted field name when a view is missing or has
 * another type. unbind nulls the fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the whole window content as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.btnTijiao = Utils.findRequiredViewAsType(source, R.id.btnTijiao, "field 'btnTijiao'", TextView.class);
    target.editFeed = Utils.findRequiredViewAsType(source, R.id.editFeed, "field 'editFeed'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.recycler = null;
    target.btnTijiao = null;
    target.editFeed = null;
    target.editPhone = null;
  }
}
