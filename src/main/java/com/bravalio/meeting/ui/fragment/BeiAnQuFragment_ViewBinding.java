/*
 * Connects BeiAnQuFragment's refresh layout and list fields to the views with matching ids under
 * source, and clears them on unbind.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class BeiAnQuFragment_ViewBinding implements Unbinder {
    private BeiAnQuFragment target;

    @UiThread
    public BeiAnQuFragment_ViewBinding(BeiAnQuFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view is not of the named type.
        target.quRl = Utils.findRequiredViewAsType(source, R.id.quRl, "field 'quRl'", SmartRefreshLayout.class);
        target.quRv = Utils.findRequiredViewAsType(source, R.id.quRv, "field 'quRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BeiAnQuFragment target = this.target;
        // target is nulled just below, so a second unbind lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.quRl = null;
        target.quRv = null;
    }
}
