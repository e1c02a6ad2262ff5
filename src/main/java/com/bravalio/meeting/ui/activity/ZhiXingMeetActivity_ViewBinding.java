/*
 * Binds ZhiXingMeetActivity's view fields to the views with matching ids, and clears them again
 * when unbound. Construction looks up each view under a root view, which is the activity's decor
 * view when no root is given, and assigns it to the field of the same name. unbind drops the
 * activity reference and then nulls every field it set. The binding lives between one construction
 * and a single unbind.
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

public class ZhiXingMeetActivity_ViewBinding implements Unbinder {
  private ZhiXingMeetActivity target;

  @UiThread
  public ZhiXingMeetActivity_ViewBinding(ZhiXingMeetActivity target) {
    // Searching from the decor view means the ids only have to appear somewhere in the activity's
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiXingMeetActivity_ViewBinding(ZhiXingMeetActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has a
    // different class, so every field is non-null once the constructor returns.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tvProject, "field 'tvProject'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgRiCheng = Utils.findRequiredViewAsType(source, R.id.imgRiCheng, "field 'imgRiCheng'", ImageView.class);
    // Five of the fields are RecyclerViews; the binding only assigns them, and layout managers and
    // adapters still have to be set by the activity.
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
    ZhiXingMeetActivity target = this.target;
    // Calling unbind twice throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if the activity outlives this binding it is no longer
    // reachable through it.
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
    target.btnTiJiaoMeet = null;
    target.btnDaiFaMeet = null;
  }
}
