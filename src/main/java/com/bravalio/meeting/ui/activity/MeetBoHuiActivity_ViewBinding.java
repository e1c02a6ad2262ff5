/*
 * Links MeetBoHuiActivity's eighteen view fields to the views with matching ids and later clears
 * them: eight are bound as TextView, five as ImageView and five as RecyclerView. Both constructors
 * do the lookups, the one-argument form using the activity's decor view as root. unbind nulls
 * every field and the stored target, and a second call throws IllegalStateException.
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

public class MeetBoHuiActivity_ViewBinding implements Unbinder {
  private MeetBoHuiActivity target;

  @UiThread
  public MeetBoHuiActivity_ViewBinding(MeetBoHuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetBoHuiActivity_ViewBinding(MeetBoHuiActivity target, View source) {
    this.target = target;

    // baseTvTitle and baseBtnBack are looked up under the same root, so the activity's layout must
    // contain these ids as well as its own.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tvProject, "field 'tvProject'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgRiCheng = Utils.findRequiredViewAsType(source, R.id.imgRiCheng, "field 'imgRiCheng'", ImageView.class);
    target.rcErr = Utils.findRequiredViewAsType(source, R.id.rcErr, "field 'rcErr'", ImageView.class);
    // Several img fields are RecyclerViews; the class argument, not the name, decides the type
    // each lookup checks.
    target.imgFaPiaoRv = Utils.findRequiredViewAsType(source, R.id.imgFaPiaoRv, "field 'imgFaPiaoRv'", RecyclerView.class);
    target.imgFaPiaoBG = Utils.findRequiredViewAsType(source, R.id.imgFaPiaoBG, "field 'imgFaPiaoBG'", ImageView.class);
    target.bgErr = Utils.findRequiredViewAsType(source, R.id.bgErr, "field 'bgErr'", ImageView.class);
    target.imgShuiDanRv = Utils.findRequiredViewAsType(source, R.id.imgShuiDanRv, "field 'imgShuiDanRv'", RecyclerView.class);
    target.imgQianDaoRv = Utils.findRequiredViewAsType(source, R.id.imgQianDaoRv, "field 'imgQianDaoRv'", RecyclerView.class);
    target.imgHuiYiRv = Utils.findRequiredViewAsType(source, R.id.imgHuiYiRv, "field 'imgHuiYiRv'", RecyclerView.class);
    target.jiangzheRv = Utils.findRequiredViewAsType(source, R.id.jiangzheRv, "field 'jiangzheRv'", RecyclerView.class);
    target.tvBohuiInfo = Utils.findRequiredViewAsType(source, R.id.tvBohuiInfo, "field 'tvBohuiInfo'", TextView.class);
    // btnUpdateMeet is bound as a TextView, so only TextView members are reachable on it without a
    // cast.
    target.btnUpdateMeet = Utils.findRequiredViewAsType(source, R.id.btnUpdateMeet, "field 'btnUpdateMeet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetBoHuiActivity target = this.target;
    // The target is cleared right after this check, so only the first unbind gets past it.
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
    target.rcErr = null;
    target.imgFaPiaoRv = null;
    target.imgFaPiaoBG = null;
    target.bgErr = null;
    target.imgShuiDanRv = null;
    target.imgQianDaoRv = null;
    target.imgHuiYiRv = null;
    target.jiangzheRv = null;
    target.tvBohuiInfo = null;
    target.btnUpdateMeet = null;
  }
}
