package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnCancelListener (com.lxj:xpopup, not served by any registry here).
 */
public interface OnCancelListener {
    void onCancel();
}
