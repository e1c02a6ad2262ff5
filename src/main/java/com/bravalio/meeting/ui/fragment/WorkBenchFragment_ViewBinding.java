/*
 * Connects the twenty-one view fields of WorkBenchFragment to the views with matching ids under
 * the given root, and releases them in unbind. Each lookup checks that the view exists and has the
 * right type. The constructor must finish before the fragment's setup reads any of these fields.
 * After unbind they are all null, so the fragment must not touch them until it is bound again.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class WorkBenchFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the binding as already cleared.
   */
  private WorkBenchFragment target;

  @UiThread
  public WorkBenchFragment_ViewBinding(WorkBenchFragment target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing from the layout or the view
    // has a different class, so a layout change shows up here instead of as a null later.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.mainLogin = Utils.findRequiredViewAsType(source, R.id.mainLogin, "field 'mainLogin'", ImageView.class);
    target.tvCom = Utils.findRequiredViewAsType(source, R.id.tvCom, "field 'tvCom'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.btnPutMeet = Utils.findRequiredViewAsType(source, R.id.btnPutMeet, "field 'btnPutMeet'", ImageView.class);
    target.btnNotPass = Utils.findRequiredViewAsType(source, R.id.btnNotPass, "field 'btnNotPass'", ImageView.class);
    target.btnPass = Utils.findRequiredViewAsType(source, R.id.btnPass, "field 'btnPass'", ImageView.class);
    target.btnCancelOrChange = Utils.findRequiredViewAsType(source, R.id.btnCancelOrChange, "field 'btnCancelOrChange'", ImageView.class);
    target.btnToPerfom = Utils.findRequiredViewAsType(source, R.id.btnToPerfom, "field 'btnToPerfom'", ImageView.class);
    target.btnToAudit = Utils.findRequiredViewAsType(source, R.id.btnToAudit, "field 'btnToAudit'", ImageView.class);
    target.btnNotTo = Utils.findRequiredViewAsType(source, R.id.btnNotTo, "field 'btnNotTo'", ImageView.class);
    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.btnEnd, "field 'btnEnd'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.Qweitongguo = Utils.findRequiredViewAsType(source, R.id.Qweitongguo, "field 'Qweitongguo'", TextView.class);
    target.Qyitongguo = Utils.findRequiredViewAsType(source, R.id.Qyitongguo, "field 'Qyitongguo'", TextView.class);
    target.Qbgrq = Utils.findRequiredViewAsType(source, R.id.Qbgrq, "field 'Qbgrq'", TextView.class);
    target.Qdaizhix = Utils.findRequiredViewAsType(source, R.id.Qdaizhix, "field 'Qdaizhix'", TextView.class);
    target.Qdaishenhe = Utils.findRequiredViewAsType(source, R.id.Qdaishenhe, "field 'Qdaishenhe'", TextView.class);
    target.Qhwtg = Utils.findRequiredViewAsType(source, R.id.Qhwtg, "field 'Qhwtg'", TextView.class);
    target.Qhytg = Utils.findRequiredViewAsType(source, R.id.Qhytg, "field 'Qhytg'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkBenchFragment target = this.target;
    // A second unbind finds no target and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer holds on to the fragment.
    this.target = null;

    // Nulling every field lets the views be released while the fragment object itself lives on.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.mainLogin = null;
    target.tvCom = null;
    target.tvName = null;
    target.btnPutMeet = null;
    target.btnNotPass = null;
    target.btnPass = null;
    target.btnCancelOrChange = null;
    target.btnToPerfom = null;
    target.btnToAudit = null;
    target.btnNotTo = null;
    target.btnEnd = null;
    target.refresh = null;
    target.Qweitongguo = null;
    target.Qyitongguo = null;
    target.Qbgrq = null;
    target.Qdaizhix = null;
    target.Qdaishenhe = null;
    target.Qhwtg = null;
    target.Qhytg = null;
  }
}
