/*
 * Binds the twenty-seven @BindView fields of BeiAnCheckActivity to their views and clears them on
 * unbind. Each field is looked up by the id in its annotation, using the class it is declared as,
 * either under the window's decor view or under a given root. unbind drops the activity reference
 * first and then nulls every field, so a second call throws. The fields here must match the
 * annotated ones in the activity; those are package-private, so this class in the same package can
 * assign them.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

/**
 * Implements Unbinder, giving the owner one call that releases every bound view.
 */
public class BeiAnCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private BeiAnCheckActivity target;

  public BeiAnCheckActivity_ViewBinding(BeiAnCheckActivity target) {
    // Uses the decor view, so the activity's layout must already be set; otherwise the first
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup runs here, so all the activity's bound fields are set once this constructor
   * returns.
   */
  public BeiAnCheckActivity_ViewBinding(BeiAnCheckActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field when the id is missing under source or
    // the view has another class. The edMeet fields are bound as TextView to match their
    // declarations.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tvProject, "field 'tvProject'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.edMeetType = Utils.findRequiredViewAsType(source, R.id.edMeetType, "field 'edMeetType'", TextView.class);
    target.edMeetData = Utils.findRequiredViewAsType(source, R.id.edMeetData, "field 'edMeetData'", TextView.class);
    target.edMeetStartT = Utils.findRequiredViewAsType(source, R.id.edMeetStartT, "field 'edMeetStartT'", TextView.class);
    target.edMeetEndT = Utils.findRequiredViewAsType(source, R.id.edMeetEndT, "field 'edMeetEndT'", TextView.class);
    target.edMeetCity = Utils.findRequiredViewAsType(source, R.id.edMeetCity, "field 'edMeetCity'", TextView.class);
    target.edMeetDidian = Utils.findRequiredViewAsType(source, R.id.edMeetDidian, "field 'edMeetDidian'", TextView.class);
    target.edMeetDiZhi = Utils.findRequiredViewAsType(source, R.id.edMeetDiZhi, "field 'edMeetDiZhi'", TextView.class);
    target.edMeetRenshu = Utils.findRequiredViewAsType(source, R.id.edMeetRenshu, "field 'edMeetRenshu'", TextView.class);
    target.rgPutXianshang = Utils.findRequiredViewAsType(source, R.id.rgPutXianshang, "field 'rgPutXianshang'", RadioGroup.class);
    target.rbPutXOn = Utils.findRequiredViewAsType(source, R.id.rbPutXOn, "field 'rbPutXOn'", RadioButton.class);
    target.rbPutXOff = Utils.findRequiredViewAsType(source, R.id.rbPutXOff, "field 'rbPutXOff'", RadioButton.class);
    target.rgPutDujia = Utils.findRequiredViewAsType(source, R.id.rgPutDujia, "field 'rgPutDujia'", RadioGroup.class);
    target.rbPutDOn = Utils.findRequiredViewAsType(source, R.id.rbPutDOn, "field 'rbPutDOn'", RadioButton.class);
    target.rbPutDOff = Utils.findRequiredViewAsType(source, R.id.rbPutDOff, "field 'rbPutDOff'", RadioButton.class);
    target.edMeetZanZhuype = Utils.findRequiredViewAsType(source, R.id.edMeetZanZhuype, "field 'edMeetZanZhuype'", TextView.class);
    target.edMeetZHiChiCity = Utils.findRequiredViewAsType(source, R.id.edMeetZHiChiCity, "field 'edMeetZHiChiCity'", TextView.class);
    // Only the list view is bound here; initRecycler in the activity sets its layout manager and
    // adapter.
    target.rvJangZhe = Utils.findRequiredViewAsType(source, R.id.rvJangZhe, "field 'rvJangZhe'", RecyclerView.class);
    target.edMeetBaox = Utils.findRequiredViewAsType(source, R.id.edMeetBaox, "field 'edMeetBaox'", TextView.class);
    target.edMeetBeiZhu = Utils.findRequiredViewAsType(source, R.id.edMeetBeiZhu, "field 'edMeetBeiZhu'", TextView.class);
    target.edMeetWendang = Utils.findRequiredViewAsType(source, R.id.edMeetWendang, "field 'edMeetWendang'", TextView.class);
  }

  @Override
  public void unbind() {
    BeiAnCheckActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fields the constructor set are reset, so the activity holds no view references
    // afterwards. A new @BindView field needs a line in both places.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.tvProject = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.edMeetType = null;
    target.edMeetData = null;
    target.edMeetStartT = null;
    target.edMeetEndT = null;
    target.edMeetCity = null;
    target.edMeetDidian = null;
    target.edMeetDiZhi = null;
    target.edMeetRenshu = null;
    target.rgPutXianshang = null;
    target.rbPutXOn = null;
    target.rbPutXOff = null;
    target.rgPutDujia = null;
    target.rbPutDOn = null;
    target.rbPutDOff = null;
    target.edMeetZanZhuype = null;
    target.edMeetZHiChiCity = null;
    target.rvJangZhe = null;
    target.edMeetBaox = null;
    target.edMeetBeiZhu = null;
    target.edMeetWendang = null;
  }
}
