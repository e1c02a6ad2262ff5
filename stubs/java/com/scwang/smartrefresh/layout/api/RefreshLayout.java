package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout v1's RefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout,
 * not served by any registry here): the v1 name for the served kernel's RefreshLayout.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
