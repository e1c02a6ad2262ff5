/*
 * Connects MailActivity's title, back button, refresh layout and the two address text views by id.
 * unbind sets them back to null and throws IllegalStateException if it is called a second time.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class MailActivity_ViewBinding implements Unbinder {
  private MailActivity target;

  public MailActivity_ViewBinding(MailActivity target) {
    // Without a root view, lookups search the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MailActivity_ViewBinding(MailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvDanWei = Utils.findRequiredViewAsType(source, R.id.itemDanWei, "field 'tvDanWei'", TextView.class);
    target.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.itemDiZhi, "field 'tvDiZhi'", TextView.class);
  }

  @Override
  public void unbind() {
    MailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.refresh = null;
    target.tvDanWei = null;
    target.tvDiZhi = null;
  }
}
