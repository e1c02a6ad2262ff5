/*
 * Keeps the caller's full text and shows it either whole or cut after four lines with an expand
 * link, using a StaticLayout at the content width to find the cut. render puts the shown text in
 * through super.setText with mInner raised. The toggle span flips mExpanded and renders again, and
 * a width change renders once more.
 */
package com.bravalio.meeting.ui.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows long text folded to a few lines with "展开" (expand) at the end; tapping
 * it shows the whole text followed by "收起" (fold).
 */
public class SpannableFoldTextView extends AppCompatTextView {

    private static final int FOLD_LINES = 4;
    private static final String ELLIPSIS = "…";
    private static final String EXPAND = "展开";
    private static final String FOLD = " 收起";
    private static final int TOGGLE_COLOR = 0xFF1E6FD9;

    private CharSequence mFullText;
    private boolean mExpanded;
    private boolean mInner;

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinkMovementMethod lets taps reach the toggle's ClickableSpan.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mInner) {
            mFullText = text;
            // New text from outside always starts folded.
            mExpanded = false;
        }
        super.setText(text, type);
        if (!mInner) {
            render();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // The render is posted so that it runs after this layout pass, not while the size is
            // still being applied.
            post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    /**
     * Shows the full or folded text for the current width; does nothing before the view has one.
     */
    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (mFullText == null || width <= 0) {
            return;
        }
        StaticLayout layout = new StaticLayout(mFullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (layout.getLineCount() <= FOLD_LINES) {
            shown.append(mFullText);
        } else if (mExpanded) {
            shown.append(mFullText);
            appendToggle(shown, FOLD);
        } else {
            // The cut leaves room for "…", "展开" and one more character by count: if line four ends
            // at offset 120, end = 120 - 1 - 2 - 1 = 116.
            int end = layout.getLineEnd(FOLD_LINES - 1) - ELLIPSIS.length() - EXPAND.length() - 1;
            CharSequence head = mFullText.subSequence(0, Math.max(end, 0));
            // Trailing whitespace is dropped so that the ellipsis follows the last visible
            // character.
            shown.append(head.toString().replaceAll("\\s+$", "")).append(ELLIPSIS);
            appendToggle(shown, EXPAND);
        }
        // mInner stops setText from resetting mFullText and mExpanded and from calling render
        // again.
        mInner = true;
        super.setText(shown, BufferType.SPANNABLE);
        mInner = false;
    }

    private void appendToggle(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mExpanded = !mExpanded;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(TOGGLE_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
