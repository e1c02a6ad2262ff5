/*
 * Builds a white, padded column with side margins of twice the 16dp padding, skips an empty title
 * or content, and right-aligns the two buttons in one row.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for XPopup's ConfirmPopupView (com.lxj:xpopup, not served by any registry here):
 * title, content, a cancel and a confirm button, built in code. Cancel calls the cancel
 * listener, confirm the confirm listener; either then dismisses. Empty button texts show
 * "取消" and "确定".
 */
public class ConfirmPopupView extends CenterPopupView {

    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        box.setClickable(true);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = text(title, 18);
            tvTitle.setGravity(Gravity.CENTER);
            box.addView(tvTitle);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView tvContent = text(content, 15);
            tvContent.setPadding(0, pad, 0, pad);
            box.addView(tvContent);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView tvCancel = text(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 15);
        tvCancel.setPadding(pad, pad / 2, pad, pad / 2);
        tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            }
        });
        TextView tvConfirm = text(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 15);
        tvConfirm.setPadding(pad, pad / 2, pad, pad / 2);
        tvConfirm.setTextColor(0xFF1694E4);
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                // Confirm always dismisses here, unlike XPopup, which dismisses after confirm only
                // when the popup's autoDismiss option is set.
                dismiss();
            }
        });
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        box.addView(buttons);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.leftMargin = lp.rightMargin = 2 * pad;
        addView(box, lp);
    }

    private TextView text(CharSequence s, int sp) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(0xFF333333);
        return tv;
    }
}
