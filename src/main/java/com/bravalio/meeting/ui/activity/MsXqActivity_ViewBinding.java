/*
 * Wires MsXqActivity's nine view fields to the views in a layout and clears them again. The
 * constructor looks up each id under a root view and casts it to the field's type; unbind nulls
 * every field. The one-argument constructor uses the window's decor view as that root, so it finds
 * the views only after the layout has been set as content.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;
import com.bravalio.meeting.ui.view.SpannableFoldTextView;

public class MsXqActivity_ViewBinding implements Unbinder {
  private MsXqActivity target;

  public MsXqActivity_ViewBinding(MsXqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsXqActivity_ViewBinding(MsXqActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view has
    // another class, so a layout without any of these ids fails here instead of leaving a null
    // field.
    target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
    target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", SpannableFoldTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.jsName = Utils.findRequiredViewAsType(source, R.id.jsName, "field 'jsName'", TextView.class);
    target.jsDanWei = Utils.findRequiredViewAsType(source, R.id.jsDanWei, "field 'jsDanWei'", TextView.class);
    target.scNumber = Utils.findRequiredViewAsType(source, R.id.scNumber, "field 'scNumber'", TextView.class);
    target.kcNumber = Utils.findRequiredViewAsType(source, R.id.kcNumber, "field 'kcNumber'", TextView.class);
    target.jsHead = Utils.findRequiredViewAsType(source, R.id.jsHead, "field 'jsHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsXqActivity target = this.target;
    // target doubles as the bound flag: unbind nulls it first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTvTitle = null;
    target.baseBtnBack = null;
    target.textView = null;
    target.recyclerView = null;
    target.jsName = null;
    target.jsDanWei = null;
    target.scNumber = null;
    target.kcNumber = null;
    target.jsHead = null;
  }
}
