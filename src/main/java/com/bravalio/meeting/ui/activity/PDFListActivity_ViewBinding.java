/*
 * Assigns PDFListActivity's five view fields from a layout by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. Each lookup throws with the field's name if its id is missing or the view has a different
 * class.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class PDFListActivity_ViewBinding implements Unbinder {
  private PDFListActivity target;

  public PDFListActivity_ViewBinding(PDFListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFListActivity_ViewBinding(PDFListActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editSousuo = Utils.findRequiredViewAsType(source, R.id.editSousuo, "field 'editSousuo'", EditText.class);
  }

  @Override
  public void unbind() {
    PDFListActivity target = this.target;
    // Nulling target before the fields are cleared marks the binding as released, so a second call
    // to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.refresh = null;
    target.recyclerView = null;
    target.editSousuo = null;
  }
}
