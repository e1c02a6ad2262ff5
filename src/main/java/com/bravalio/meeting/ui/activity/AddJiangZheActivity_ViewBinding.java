/*
 * Fills AddJiangZheActivity's seven annotated view fields by looking up each id under a root view,
 * and nulls them again on unbind.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class AddJiangZheActivity_ViewBinding implements Unbinder {
  private AddJiangZheActivity target;

  public AddJiangZheActivity_ViewBinding(AddJiangZheActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public AddJiangZheActivity_ViewBinding(AddJiangZheActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field named in the
    // message. This stops binding before the later fields are set.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.btnChooseCity = Utils.findRequiredViewAsType(source, R.id.btnChooseCity, "field 'btnChooseCity'", TextView.class);
    target.btnOkAdd = Utils.findRequiredViewAsType(source, R.id.btnOkAdd, "field 'btnOkAdd'", TextView.class);
    target.editYiyuan = Utils.findRequiredViewAsType(source, R.id.editYiyuan, "field 'editYiyuan'", EditText.class);
    target.editZhiwei = Utils.findRequiredViewAsType(source, R.id.editZhiwei, "field 'editZhiwei'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
  }

  @Override
  public void unbind() {
    AddJiangZheActivity target = this.target;
    // Unbinding is allowed once; any later call throws because the target reference was cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the activity's hold on its views; the local copy of target is
    // kept so this runs after this.target is nulled.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.btnChooseCity = null;
    target.btnOkAdd = null;
    target.editYiyuan = null;
    target.editZhiwei = null;
    target.editName = null;
  }
}
