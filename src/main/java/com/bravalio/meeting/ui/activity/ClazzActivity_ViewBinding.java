/*
 * Connects each view field of ClazzActivity to its layout view by resource id, and clears them all
 * again on unbind. The one-argument constructor searches the activity's window decor view, while
 * the two-argument one searches whatever root it is given. findRequiredViewAsType throws an
 * exception naming the field when a view is missing or has another type. A layout that drops or
 * retypes any of these ids therefore fails as soon as binding runs.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.bravalio.meeting.R;
import com.bravalio.meeting.ui.view.SpannableFoldTextView;

public class ClazzActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private ClazzActivity target;

  @UiThread
  public ClazzActivity_ViewBinding(ClazzActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClazzActivity_ViewBinding(ClazzActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", SpannableFoldTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JzvdStd.class);
    target.videoName = Utils.findRequiredViewAsType(source, R.id.videoName, "field 'videoName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.btnSc = Utils.findRequiredViewAsType(source, R.id.btnSc, "field 'btnSc'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvYiYuan = Utils.findRequiredViewAsType(source, R.id.tvYiYuan, "field 'tvYiYuan'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClazzActivity target = this.target;
    // Because the first unbind nulls target, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.textView = null;
    target.recyclerView = null;
    target.video = null;
    target.videoName = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.btnSc = null;
    target.tvName = null;
    target.tvYiYuan = null;
    target.ivHead = null;
  }
}
