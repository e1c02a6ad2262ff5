/*
 * Binds the views of MeetInfoActivity to its annotated fields by layout id, then releases them.
 * The constructor looks up each id inside the source view, which defaults to the window's decor
 * view, and stores it in the matching field. unbind sets each field back to null and drops the
 * target. The activity's fields can be read only between binding and unbinding.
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

import com.bravalio.meeting.R;

public class MeetInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null after unbind, which is how a second unbind is detected.
   */
  private MeetInfoActivity target;

  @UiThread
  public MeetInfoActivity_ViewBinding(MeetInfoActivity target) {
    // Uses the whole window as the search root, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetInfoActivity_ViewBinding(MeetInfoActivity target, View source) {
    this.target = target;

    // Fails at once if an id is missing or has the wrong view type. The quoted field name shows up
    // in the resulting error message.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tvProject, "field 'tvProject'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgRiCheng = Utils.findRequiredViewAsType(source, R.id.imgRiCheng, "field 'imgRiCheng'", ImageView.class);
    target.imgFaPiaoRv = Utils.findRequiredViewAsType(source, R.id.imgFaPiaoRv, "field 'imgFaPiaoRv'", RecyclerView.class);
    target.imgFaPiaoBG = Utils.findRequiredViewAsType(source, R.id.imgFaPiaoBG, "field 'imgFaPiaoBG'", ImageView.class);
    target.imgShuiDanRv = Utils.findRequiredViewAsType(source, R.id.imgShuiDanRv, "field 'imgShuiDanRv'", RecyclerView.class);
    target.imgQianDaoRv = Utils.findRequiredViewAsType(source, R.id.imgQianDaoRv, "field 'imgQianDaoRv'", RecyclerView.class);
    target.imgHuiYiRv = Utils.findRequiredViewAsType(source, R.id.imgHuiYiRv, "field 'imgHuiYiRv'", RecyclerView.class);
    target.jiangzheRv = Utils.findRequiredViewAsType(source, R.id.jiangzheRv, "field 'jiangzheRv'", RecyclerView.class);
    target.btnTiJiaoMeet = Utils.findRequiredViewAsType(source, R.id.btnTiJiaoMeet, "field 'btnTiJiaoMeet'", TextView.class);
    target.btnDaiFaMeet = Utils.findRequiredViewAsType(source, R.id.btnDaiFaMeet, "field 'btnDaiFaMeet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no views after
    // unbinding.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.tvProject = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.imgRiCheng = null;
    target.imgFaPiaoRv = null;
    target.imgFaPiaoBG = null;
    target.imgShuiDanRv = null;
    target.imgQianDaoRv = null;
    target.imgHuiYiRv = null;
    target.jiangzheRv = null;
    target.btnTiJiaoMeet = null;
    target.btnDaiFaMeet = null;
  }
}
