/*
 * Connects ClazzFragment's title text, back button, tab strip and pager fields to the views with
 * matching ids under source, and nulls all four on unbind.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravalio.meeting.R;

public class ClazzFragment_ViewBinding implements Unbinder {
    private ClazzFragment target;

    @UiThread
    public ClazzFragment_ViewBinding(ClazzFragment target, View source) {
        this.target = target;

        // Every lookup is required: an id absent from source, or a view of a different type from
        // the one named, throws and stops binding.
        target.baseTvTitle = Utils.findRequiredViewAsType(source, R.id.baseTvTitle, "field 'baseTvTitle'", TextView.class);
        target.baseBtnBack = Utils.findRequiredViewAsType(source, R.id.baseBtnBack, "field 'baseBtnBack'", ImageView.class);
        target.clazzTab = Utils.findRequiredViewAsType(source, R.id.clazzTab, "field 'clazzTab'", TabLayout.class);
        target.clazzVp = Utils.findRequiredViewAsType(source, R.id.clazzVp, "field 'clazzVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ClazzFragment target = this.target;
        // target is set to null right after this check, so only the first unbind clears the fields
        // and any later one throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTvTitle = null;
        target.baseBtnBack = null;
        target.clazzTab = null;
        target.clazzVp = null;
    }
}
