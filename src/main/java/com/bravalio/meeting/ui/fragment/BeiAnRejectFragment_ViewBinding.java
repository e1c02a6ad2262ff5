/*
 * Connects BeiAnRejectFragment's rejectRl and rejectRv fields to the views with those ids under
 * source, and nulls them on unbind.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class BeiAnRejectFragment_ViewBinding implements Unbinder {
    private BeiAnRejectFragment target;

    @UiThread
    public BeiAnRejectFragment_ViewBinding(BeiAnRejectFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has a different type.
        target.rejectRl = Utils.findRequiredViewAsType(source, R.id.rejectRl, "field 'rejectRl'", SmartRefreshLayout.class);
        target.rejectRv = Utils.findRequiredViewAsType(source, R.id.rejectRv, "field 'rejectRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BeiAnRejectFragment target = this.target;
        // unbind clears target, so calling it a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rejectRl = null;
        target.rejectRv = null;
    }
}
