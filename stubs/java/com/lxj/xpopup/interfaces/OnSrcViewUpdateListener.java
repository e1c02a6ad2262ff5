package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj:xpopup, not served by any registry here).
 * Called when the image viewer moves to another page.
 */
public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
