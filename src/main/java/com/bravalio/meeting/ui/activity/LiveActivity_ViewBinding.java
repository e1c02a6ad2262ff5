/*
 * Connects LiveActivity's nine @BindView fields to views by id, covering the list, the navigation
 * buttons and the profile views, and sets them all back to null on unbind.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // Uses the window's decor view as the root, so binding must happen after the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class differs. That is why btYuYue and
    // btnJr must be ConstraintLayouts in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.btYuYue = Utils.findRequiredViewAsType(source, R.id.btYuYue, "field 'btYuYue'", ConstraintLayout.class);
    target.btnJr = Utils.findRequiredViewAsType(source, R.id.btnJr, "field 'btnJr'", ConstraintLayout.class);
    target.btnGengDuo = Utils.findRequiredViewAsType(source, R.id.btnGengDuo, "field 'btnGengDuo'", TextView.class);
    target.myLogo = Utils.findRequiredViewAsType(source, R.id.myLogo, "field 'myLogo'", ImageView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.myName, "field 'myName'", TextView.class);
    target.myPhone = Utils.findRequiredViewAsType(source, R.id.myPhone, "field 'myPhone'", TextView.class);
    target.myDanWei = Utils.findRequiredViewAsType(source, R.id.myDanWei, "field 'myDanWei'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // The target reference is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves no view references on the activity after unbind.
    target.recyclerView = null;
    target.btnBack = null;
    target.btYuYue = null;
    target.btnJr = null;
    target.btnGengDuo = null;
    target.myLogo = null;
    target.myName = null;
    target.myPhone = null;
    target.myDanWei = null;
  }
}
