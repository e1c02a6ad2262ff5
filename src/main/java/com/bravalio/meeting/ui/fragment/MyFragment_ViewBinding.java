/*
 * Binds MyFragment's eleven view fields to views found by id under the source view, and nulls them
 * again on unbind. Each findRequiredViewAsType call throws if the id is missing from the layout or
 * the view is not of the given class, and its message names the field.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.meeting.R;

public class MyFragment_ViewBinding implements Unbinder {
    private MyFragment target;

    /**
     * target is kept so that unbind clears the same fragment's fields. Every id here must exist in
     * the fragment's layout.
     */
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        target.btnSet = Utils.findRequiredViewAsType(source, R.id.btnSet, "field 'btnSet'", ImageView.class);
        target.myLogo = Utils.findRequiredViewAsType(source, R.id.myLogo, "field 'myLogo'", ImageView.class);
        target.myName = Utils.findRequiredViewAsType(source, R.id.myName, "field 'myName'", TextView.class);
        target.myPhone = Utils.findRequiredViewAsType(source, R.id.myPhone, "field 'myPhone'", TextView.class);
        target.myDanWei = Utils.findRequiredViewAsType(source, R.id.myDanWei, "field 'myDanWei'", TextView.class);
        target.myAbout = Utils.findRequiredViewAsType(source, R.id.myAbout, "field 'myAbout'", TextView.class);
        target.myMail = Utils.findRequiredViewAsType(source, R.id.myMail, "field 'myMail'", TextView.class);
        target.myHistory = Utils.findRequiredViewAsType(source, R.id.myHistory, "field 'myHistory'", LinearLayout.class);
        target.myBill = Utils.findRequiredViewAsType(source, R.id.myBill, "field 'myBill'", TextView.class);
        target.myGuanLi = Utils.findRequiredViewAsType(source, R.id.myGuanLi, "field 'myGuanLi'", TextView.class);
        target.myFeed = Utils.findRequiredViewAsType(source, R.id.myFeed, "field 'myFeed'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local and the field is nulled first, so a second unbind throws
        // instead of clearing twice.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eleven fields bound in the constructor are cleared, so the fragment keeps no
        // references to these views after unbind.
        target.btnSet = null;
        target.myLogo = null;
        target.myName = null;
        target.myPhone = null;
        target.myDanWei = null;
        target.myAbout = null;
        target.myMail = null;
        target.myHistory = null;
        target.myBill = null;
        target.myGuanLi = null;
        target.myFeed = null;
    }
}
