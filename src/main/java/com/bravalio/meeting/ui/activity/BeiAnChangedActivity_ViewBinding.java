/*
 * Looks up thirty-six views in a layout and stores each one in a matching field of
 * BeiAnChangedActivity, then clears them again on request. One constructor takes an explicit root
 * view; the other uses the activity window's decor view. Each lookup requires the view to exist
 * with the expected type. unbind reverses the assignments and drops the reference to the activity,
 * so it can run only once per binding. The constructor and unbind touch the same set of fields,
 * and both must change together when a view is added or removed.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

/**
 * Implements ButterKnife's Unbinder, so the owner releases every bound view with the single unbind
 * call.
 */
public class BeiAnChangedActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private BeiAnChangedActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set when this runs;
   * otherwise the first required lookup fails.
   */
  public BeiAnChangedActivity_ViewBinding(BeiAnChangedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. All lookups happen in this constructor, so the
   * activity's fields are usable as soon as it returns.
   */
  public BeiAnChangedActivity_ViewBinding(BeiAnChangedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class. The quoted text names the field in that message. The class
    // argument must agree with the field's declared type in the activity.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tvProject, "field 'tvProject'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // jibenInfo, and later bohuiView, are bound as ConstraintLayout containers rather than single
    // widgets, so the layout must declare them with that class.
    target.jibenInfo = Utils.findRequiredViewAsType(source, R.id.jibenInfo, "field 'jibenInfo'", ConstraintLayout.class);
    target.btnPutType = Utils.findRequiredViewAsType(source, R.id.btnPutType, "field 'btnPutType'", TextView.class);
    target.btnPutData = Utils.findRequiredViewAsType(source, R.id.btnPutData, "field 'btnPutData'", TextView.class);
    target.btnPutStartT = Utils.findRequiredViewAsType(source, R.id.btnPutStartT, "field 'btnPutStartT'", TextView.class);
    target.btnPutEndT = Utils.findRequiredViewAsType(source, R.id.btnPutEndT, "field 'btnPutEndT'", TextView.class);
    target.btnPutCity = Utils.findRequiredViewAsType(source, R.id.btnPutCity, "field 'btnPutCity'", TextView.class);
    target.editPutDidian = Utils.findRequiredViewAsType(source, R.id.editPutDidian, "field 'editPutDidian'", EditText.class);
    target.editPutDiZhi = Utils.findRequiredViewAsType(source, R.id.editPutDiZhi, "field 'editPutDiZhi'", EditText.class);
    target.editPutRenshu = Utils.findRequiredViewAsType(source, R.id.editPutRenshu, "field 'editPutRenshu'", EditText.class);
    // The radio groups and their buttons are bound as separate fields, so a layout change must
    // keep each button id present alongside its group.
    target.rgPutXianshang = Utils.findRequiredViewAsType(source, R.id.rgPutXianshang, "field 'rgPutXianshang'", RadioGroup.class);
    target.rbPutXOn = Utils.findRequiredViewAsType(source, R.id.rbPutXOn, "field 'rbPutXOn'", RadioButton.class);
    target.rbPutXOff = Utils.findRequiredViewAsType(source, R.id.rbPutXOff, "field 'rbPutXOff'", RadioButton.class);
    target.rgPutDujia = Utils.findRequiredViewAsType(source, R.id.rgPutDujia, "field 'rgPutDujia'", RadioGroup.class);
    target.rbPutDOn = Utils.findRequiredViewAsType(source, R.id.rbPutDOn, "field 'rbPutDOn'", RadioButton.class);
    target.rbPutDOff = Utils.findRequiredViewAsType(source, R.id.rbPutDOff, "field 'rbPutDOff'", RadioButton.class);
    target.btnPutZanType = Utils.findRequiredViewAsType(source, R.id.btnPutZanType, "field 'btnPutZanType'", TextView.class);
    target.btnPutZhiCity = Utils.findRequiredViewAsType(source, R.id.btnPutZhiCity, "field 'btnPutZhiCity'", TextView.class);
    // Only the list view is bound here; nothing in this class sets its adapter or layout manager.
    target.rvJangZhe = Utils.findRequiredViewAsType(source, R.id.rvJangZhe, "field 'rvJangZhe'", RecyclerView.class);
    target.btnPutAddJZ = Utils.findRequiredViewAsType(source, R.id.btnPutAddJZ, "field 'btnPutAddJZ'", TextView.class);
    target.btnPutBaox = Utils.findRequiredViewAsType(source, R.id.btnPutBaox, "field 'btnPutBaox'", TextView.class);
    target.editPutBeiZhu = Utils.findRequiredViewAsType(source, R.id.editPutBeiZhu, "field 'editPutBeiZhu'", EditText.class);
    target.btnPutWendang = Utils.findRequiredViewAsType(source, R.id.btnPutWendang, "field 'btnPutWendang'", ImageView.class);
    target.tvwendang = Utils.findRequiredViewAsType(source, R.id.tvwendang, "field 'tvwendang'", TextView.class);
    target.bohuiView = Utils.findRequiredViewAsType(source, R.id.bohuiView, "field 'bohuiView'", ConstraintLayout.class);
    target.tvBohui = Utils.findRequiredViewAsType(source, R.id.tvBohui, "field 'tvBohui'", TextView.class);
    target.btnPutTijiao = Utils.findRequiredViewAsType(source, R.id.btnPutTijiao, "field 'btnPutTijiao'", TextView.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.btnQuXiao = Utils.findRequiredViewAsType(source, R.id.btnQuXiao, "field 'btnQuXiao'", TextView.class);
    target.wenjImage = Utils.findRequiredViewAsType(source, R.id.wenjImage, "field 'wenjImage'", ImageView.class);
  }

  /**
   * Clears the bindings exactly once; a second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    BeiAnChangedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before the fields are cleared, so a later call hits the check above
    // even though the activity still exists.
    this.target = null;

    // Each field set in the constructor is reset, so the activity keeps no view references after
    // unbinding. A field added to the constructor needs a matching line here.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.tvProject = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.jibenInfo = null;
    target.btnPutType = null;
    target.btnPutData = null;
    target.btnPutStartT = null;
    target.btnPutEndT = null;
    target.btnPutCity = null;
    target.editPutDidian = null;
    target.editPutDiZhi = null;
    target.editPutRenshu = null;
    target.rgPutXianshang = null;
    target.rbPutXOn = null;
    target.rbPutXOff = null;
    target.rgPutDujia = null;
    target.rbPutDOn = null;
    target.rbPutDOff = null;
    target.btnPutZanType = null;
    target.btnPutZhiCity = null;
    target.rvJangZhe = null;
    target.btnPutAddJZ = null;
    target.btnPutBaox = null;
    target.editPutBeiZhu = null;
    target.btnPutWendang = null;
    target.tvwendang = null;
    target.bohuiView = null;
    target.tvBohui = null;
    target.btnPutTijiao = null;
    target.tv_tishi = null;
    target.btnQuXiao = null;
    target.wenjImage = null;
  }
}
