package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Stand-in for XPopup's BottomPopupView (com.lxj:xpopup, not served by any registry here):
 * a BasePopupView whose content sits at the bottom of the screen.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        contentGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
