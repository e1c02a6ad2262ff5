/*
 * Binds VideoFragment's refresh layout and list to the views with ids videoRl and videoRv, and
 * nulls both on unbind. Either lookup throws if its view is missing or of another type.
 */
package com.bravalio.meeting.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.meeting.R;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;

    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.videoRl, "field 'refresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.videoRv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoFragment target = this.target;
        // Only one unbind is allowed per binding; the second finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.recyclerView = null;
    }
}
