/*
 * Generated ButterKnife binder for ArcFaceActivity: it looks up the title, back button, verify and
 * capture buttons, face image and placeholder, and assigns them to the activity's fields. unbind
 * clears them again.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class ArcFaceActivity_ViewBinding implements Unbinder {
  private ArcFaceActivity target;

  public ArcFaceActivity_ViewBinding(ArcFaceActivity target) {
    // Uses the window decor view as the lookup root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ArcFaceActivity_ViewBinding(ArcFaceActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.btnRz = Utils.findRequiredViewAsType(source, R.id.btnRz, "field 'btnRz'", TextView.class);
    target.btnHq = Utils.findRequiredViewAsType(source, R.id.btnHq, "field 'btnHq'", TextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.ivFace, "field 'ivFace'", ImageView.class);
    // The layout id iv1 is bound to the field named ivFacePlaceholder; renaming either side means
    // updating this line.
    target.ivFacePlaceholder = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'ivFacePlaceholder'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArcFaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind hits the exception above.
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.btnRz = null;
    target.btnHq = null;
    target.ivFace = null;
    target.ivFacePlaceholder = null;
  }
}
