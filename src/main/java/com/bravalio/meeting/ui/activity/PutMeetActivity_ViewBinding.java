/*
 * Binds the views of PutMeetActivity's form to its fields and releases them. The constructor finds
 * each of 32 ids under a root view and casts the view to the class given for that field; unbind
 * sets the same 32 fields back to null. Text views, edit fields, two radio groups with two buttons
 * each, one RecyclerView and several image views are all looked up the same way. Adding a view
 * therefore means adding a lookup here and a matching null in unbind. The one-argument constructor
 * roots the search at the window's decor view, so it works only after the layout has been set.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class PutMeetActivity_ViewBinding implements Unbinder {
  private PutMeetActivity target;

  public PutMeetActivity_ViewBinding(PutMeetActivity target) {
    // Delegating to the two-argument form keeps a single lookup path, whether the root is the
    // activity's window or another view passed in.
    this(target, target.getWindow().getDecorView());
  }

  public PutMeetActivity_ViewBinding(PutMeetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when an id is absent from
    // source or the view is not of the given class, so binding fails at once rather than leaving a
    // field null.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tvProject, "field 'tvProject'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The btnPut fields in this block are looked up as TextView, while btnPutWendang below is
    // looked up as ImageView. The class passed to each lookup must match the view in the layout,
    // or the type check throws.
    target.btnPutType = Utils.findRequiredViewAsType(source, R.id.btnPutType, "field 'btnPutType'", TextView.class);
    target.btnPutData = Utils.findRequiredViewAsType(source, R.id.btnPutData, "field 'btnPutData'", TextView.class);
    target.btnPutStartT = Utils.findRequiredViewAsType(source, R.id.btnPutStartT, "field 'btnPutStartT'", TextView.class);
    target.btnPutEndT = Utils.findRequiredViewAsType(source, R.id.btnPutEndT, "field 'btnPutEndT'", TextView.class);
    target.btnPutCity = Utils.findRequiredViewAsType(source, R.id.btnPutCity, "field 'btnPutCity'", TextView.class);
    target.editPutDidian = Utils.findRequiredViewAsType(source, R.id.editPutDidian, "field 'editPutDidian'", EditText.class);
    target.editPutDiZhi = Utils.findRequiredViewAsType(source, R.id.editPutDiZhi, "field 'editPutDiZhi'", EditText.class);
    target.editPutRenshu = Utils.findRequiredViewAsType(source, R.id.editPutRenshu, "field 'editPutRenshu'", EditText.class);
    // Each RadioGroup and its two RadioButtons are found by their own ids, so the activity holds
    // separate references to the group and to each button.
    target.rgPutXianshang = Utils.findRequiredViewAsType(source, R.id.rgPutXianshang, "field 'rgPutXianshang'", RadioGroup.class);
    target.rbPutXOn = Utils.findRequiredViewAsType(source, R.id.rbPutXOn, "field 'rbPutXOn'", RadioButton.class);
    target.rbPutXOff = Utils.findRequiredViewAsType(source, R.id.rbPutXOff, "field 'rbPutXOff'", RadioButton.class);
    target.rgPutDujia = Utils.findRequiredViewAsType(source, R.id.rgPutDujia, "field 'rgPutDujia'", RadioGroup.class);
    target.rbPutDOn = Utils.findRequiredViewAsType(source, R.id.rbPutDOn, "field 'rbPutDOn'", RadioButton.class);
    target.rbPutDOff = Utils.findRequiredViewAsType(source, R.id.rbPutDOff, "field 'rbPutDOff'", RadioButton.class);
    target.btnPutZanType = Utils.findRequiredViewAsType(source, R.id.btnPutZanType, "field 'btnPutZanType'", TextView.class);
    target.btnPutZhiCity = Utils.findRequiredViewAsType(source, R.id.btnPutZhiCity, "field 'btnPutZhiCity'", TextView.class);
    target.btnPutAddJZ = Utils.findRequiredViewAsType(source, R.id.btnPutAddJZ, "field 'btnPutAddJZ'", TextView.class);
    // Only the RecyclerView reference is stored here; its layout manager and adapter are not
    // touched by the binding.
    target.rvJangZhe = Utils.findRequiredViewAsType(source, R.id.rvJangZhe, "field 'rvJangZhe'", RecyclerView.class);
    target.btnPutBaox = Utils.findRequiredViewAsType(source, R.id.btnPutBaox, "field 'btnPutBaox'", TextView.class);
    target.editPutBeiZhu = Utils.findRequiredViewAsType(source, R.id.editPutBeiZhu, "field 'editPutBeiZhu'", EditText.class);
    target.btnPutWendang = Utils.findRequiredViewAsType(source, R.id.btnPutWendang, "field 'btnPutWendang'", ImageView.class);
    target.tvwendang = Utils.findRequiredViewAsType(source, R.id.tvwendang, "field 'tvwendang'", TextView.class);
    target.wenjImage = Utils.findRequiredViewAsType(source, R.id.wenjImage, "field 'wenjImage'", ImageView.class);
    target.btnPutSend = Utils.findRequiredViewAsType(source, R.id.btnPutSend, "field 'btnPutSend'", TextView.class);
    target.btnPutSave = Utils.findRequiredViewAsType(source, R.id.btnPutSave, "field 'btnPutSave'", TextView.class);
  }

  @Override
  public void unbind() {
    PutMeetActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every one of these fields is null, so activity code that reads them afterwards
    // throws NullPointerException unless a new binding assigns them again.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.tvProject = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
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
    target.btnPutAddJZ = null;
    target.rvJangZhe = null;
    target.btnPutBaox = null;
    target.editPutBeiZhu = null;
    target.btnPutWendang = null;
    target.tvwendang = null;
    target.wenjImage = null;
    target.btnPutSend = null;
    target.btnPutSave = null;
  }
}
