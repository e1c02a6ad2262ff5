/*
 * Binds PDFFragment's refresh layout and list to the views with ids pdfRl and pdfRv, and nulls
 * both on unbind. Either lookup throws if its view is missing or of another type.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class PDFFragment_ViewBinding implements Unbinder {
    private PDFFragment target;

    public PDFFragment_ViewBinding(PDFFragment target, View source) {
        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.pdfRl, "field 'refresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pdfRv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PDFFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.recyclerView = null;
    }
}
