/*
 * Generated ButterKnife binder for AddJzPhotoActivity: its constructor looks up the title, back
 * button, both grids and OK button in the given view and assigns them to the activity's fields.
 * unbind later clears those fields.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class AddJzPhotoActivity_ViewBinding implements Unbinder {
  private AddJzPhotoActivity target;

  public AddJzPhotoActivity_ViewBinding(AddJzPhotoActivity target) {
    // Binds against the activity's window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddJzPhotoActivity_ViewBinding(AddJzPhotoActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.paiZhaoRv = Utils.findRequiredViewAsType(source, R.id.paiZhaoRv, "field 'paiZhaoRv'", RecyclerView.class);
    target.xuanQuRv = Utils.findRequiredViewAsType(source, R.id.xuanQuRv, "field 'xuanQuRv'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", TextView.class);
  }

  @Override
  public void unbind() {
    AddJzPhotoActivity target = this.target;
    // A second unbind throws instead of silently passing, since the target reference is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.paiZhaoRv = null;
    target.xuanQuRv = null;
    target.btnOk = null;
  }
}
