/*
 * Binds ChooseJiangZheActivity's title, back button, speaker list, search box and OK button to
 * views found by id under a root view, and nulls them again in unbind. The one-argument
 * constructor searches the window's decor view, so the content view must be set first. Every
 * lookup is required and type-checked, so a missing id or wrong class fails immediately.
 */
package com.bravalio.meeting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class ChooseJiangZheActivity_ViewBinding implements Unbinder {

	private ChooseJiangZheActivity target;

	public ChooseJiangZheActivity_ViewBinding(ChooseJiangZheActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ChooseJiangZheActivity_ViewBinding(ChooseJiangZheActivity target, View view) {
		this.target = target;

		target.baseTvTitle =
				Utils.findRequiredViewAsType(view, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
		target.baseBtnBack =
				Utils.findRequiredViewAsType(view, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
		target.rvChooseJZ = Utils.findRequiredViewAsType(view, R.id.rvChooseJZ, "field 'rvChooseJZ'",
				RecyclerView.class);
		target.rditSousuo = Utils.findRequiredViewAsType(view, R.id.rditSousuo, "field 'rditSousuo'",
				EditText.class);
		target.btnOk = Utils.findRequiredViewAsType(view, R.id.btnOk, "field 'btnOk'", TextView.class);
	}

	@Override
	public void unbind() {
		ChooseJiangZheActivity target = this.target;
		// Each binding can be cleared only once; a second unbind throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.baseTvTitle = null;
		target.baseBtnBack = null;
		target.rvChooseJZ = null;
		target.rditSousuo = null;
		target.btnOk = null;
	}
}
