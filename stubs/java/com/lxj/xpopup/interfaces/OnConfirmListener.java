package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnConfirmListener (com.lxj:xpopup, not served by any registry here).
 */
public interface OnConfirmListener {
    void onConfirm();
}
