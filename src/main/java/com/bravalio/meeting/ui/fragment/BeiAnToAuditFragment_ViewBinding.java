/*
 * Connects BeiAnToAuditFragment's toAuditRl and toAuditRv fields to the views with those ids under
 * source, and nulls them again on unbind.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class BeiAnToAuditFragment_ViewBinding implements Unbinder {
    private BeiAnToAuditFragment target;

    @UiThread
    public BeiAnToAuditFragment_ViewBinding(BeiAnToAuditFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is of a different type.
        target.toAuditRl = Utils.findRequiredViewAsType(source, R.id.toAuditRl, "field 'toAuditRl'", SmartRefreshLayout.class);
        target.toAuditRv = Utils.findRequiredViewAsType(source, R.id.toAuditRv, "field 'toAuditRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BeiAnToAuditFragment target = this.target;
        // unbind clears target, so calling it a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toAuditRl = null;
        target.toAuditRv = null;
    }
}
