/*
 * Wires a ClazzMsActivity's five view fields to views in its layout and lets them go again. The
 * fields are the title, the back button, the list, the refresh layout and the search box. The
 * constructor finds each required id under a root view and casts it to its field type. unbind
 * nulls the fields and works only once.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class ClazzMsActivity_ViewBinding implements Unbinder {
  private ClazzMsActivity target;

  @UiThread
  public ClazzMsActivity_ViewBinding(ClazzMsActivity target) {
    // Binds against the decor view, so the activity must have set its content view before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClazzMsActivity_ViewBinding(ClazzMsActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The search box must be an EditText in the layout, or the cast check throws.
    target.editSousuo = Utils.findRequiredViewAsType(source, R.id.editSousuo, "field 'editSousuo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClazzMsActivity target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.recyclerView = null;
    target.refresh = null;
    target.editSousuo = null;
  }
}
