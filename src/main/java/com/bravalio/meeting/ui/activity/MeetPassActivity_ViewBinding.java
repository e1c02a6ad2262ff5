/*
 * Connects each of the fifteen view fields of MeetPassActivity to the view with the matching id in
 * its layout, and sets them all to null again in unbind.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class MeetPassActivity_ViewBinding implements Unbinder {
  private MeetPassActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public MeetPassActivity_ViewBinding(MeetPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetPassActivity_ViewBinding(MeetPassActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the error it raises when the id is missing or the view has a
    // different type.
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
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
  }

  /**
   * Clearing target first makes a second unbind throw; the fields are then set to null so the
   * activity no longer refers to its views.
   */
  @Override
  public void unbind() {
    MeetPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.payType = null;
  }
}
