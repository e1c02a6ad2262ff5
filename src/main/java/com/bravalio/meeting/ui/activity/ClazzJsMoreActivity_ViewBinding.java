/*
 * Binds the four view fields of ClazzJsMoreActivity to their layout views by id, and nulls them on
 * unbind. Binding from the activity alone searches its window decor view. A missing or wrongly
 * typed view throws at bind time, with the field named in the message.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class ClazzJsMoreActivity_ViewBinding implements Unbinder {
  private ClazzJsMoreActivity target;

  @UiThread
  public ClazzJsMoreActivity_ViewBinding(ClazzJsMoreActivity target) {
    // Uses the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClazzJsMoreActivity_ViewBinding(ClazzJsMoreActivity target, View source) {
    this.target = target;

    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClazzJsMoreActivity target = this.target;
    // The guard lets unbind succeed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code that touches these views after unbind gets null.
    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.refresh = null;
    target.recyclerView = null;
  }
}
