/*
 * Binds ClazzHomeFragment's annotated view fields to views in an inflated layout and releases them
 * again. The constructor looks up each id in the source view and casts the result to the field's
 * type. unbind nulls the same fields so the fragment no longer holds the views. The binding keeps
 * its target until the first unbind, and a second unbind finds the target cleared and throws.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;
import com.zhouwei.mzbanner.MZBannerView;

public class ClazzHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to tell whether the binding
   * is still live.
   */
  private ClazzHomeFragment target;

  public ClazzHomeFragment_ViewBinding(ClazzHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the given
    // class; the quoted text names the field in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.tuijianRv = Utils.findRequiredViewAsType(source, R.id.tuijianRv, "field 'tuijianRv'", RecyclerView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", TextView.class);
    target.btnJx = Utils.findRequiredViewAsType(source, R.id.btnJx, "field 'btnJx'", ImageView.class);
    target.btnMs = Utils.findRequiredViewAsType(source, R.id.btnMs, "field 'btnMs'", ImageView.class);
    target.btnYunBo = Utils.findRequiredViewAsType(source, R.id.btnYunBo, "field 'btnYunBo'", ImageView.class);
    target.btnXs = Utils.findRequiredViewAsType(source, R.id.btnXs, "field 'btnXs'", ImageView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.ivOne, "field 'ivOne'", ImageView.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.titleOne, "field 'titleOne'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.ivTwo, "field 'ivTwo'", ImageView.class);
    target.titleTwo = Utils.findRequiredViewAsType(source, R.id.titleTwo, "field 'titleTwo'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.ivThree, "field 'ivThree'", ImageView.class);
    target.titleThree = Utils.findRequiredViewAsType(source, R.id.titleThree, "field 'titleThree'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.editSousuo = Utils.findRequiredViewAsType(source, R.id.editSousuo, "field 'editSousuo'", EditText.class);
  }

  @Override
  public void unbind() {
    ClazzHomeFragment target = this.target;
    // Copying the target to a local and clearing the field before the view fields are nulled makes
    // any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tuijianRv = null;
    target.btnBack = null;
    target.btnJx = null;
    target.btnMs = null;
    target.btnYunBo = null;
    target.btnXs = null;
    target.ivOne = null;
    target.titleOne = null;
    target.ivTwo = null;
    target.titleTwo = null;
    target.ivThree = null;
    target.titleThree = null;
    target.refresh = null;
    target.editSousuo = null;
  }
}
