package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for MZBannerView's MZHolderCreator (com.zhouwei:mzbanner, not served by any registry
 * here): makes one holder per page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
