/*
 * Draws group header bars over a RecyclerView, asking ISticky which adapter positions start a
 * group and what each group's title is. getItemOffsets opens a gap one header high above each
 * group-start row. onDrawOver paints headers into those gaps and also pins a header for the first
 * visible row's group, which the next header pushes upward.
 */
package com.bravalio.meeting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Group headers for a list: a title bar above each row that starts a group, and the current
 * group's title kept at the top while scrolling.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final ISticky mSticky;
    private final int mHeaderHeight;
    private final int mPadding;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface ISticky {
        boolean isFirstPosition(int position);

        String getGroupTitle(int position);
    }

    public DividerItemDecoration(Context context, ISticky sticky) {
        this.mSticky = sticky;
        float density = context.getResources().getDisplayMetrics().density;
        // Header height of 32dp and text padding of 16dp, converted to pixels; at density 3 these
        // are 96 and 48.
        mHeaderHeight = (int) (32 * density);
        mPadding = (int) (16 * density);
        mBgPaint.setColor(0xFFF2F2F2);
        mTextPaint.setColor(0xFF666666);
        // scaledDensity makes the 14 text size follow the user's font scale.
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows that report NO_POSITION get no gap.
        if (position != RecyclerView.NO_POSITION && mSticky.isFirstPosition(position)) {
            outRect.top = mHeaderHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (i == 0) {
                // The first visible row's group sticks to the top, pushed up by the next header.
                int bottom = mHeaderHeight;
                if (i + 1 < parent.getChildCount()) {
                    View next = parent.getChildAt(1);
                    int nextPos = parent.getChildAdapterPosition(next);
                    if (nextPos != RecyclerView.NO_POSITION && mSticky.isFirstPosition(nextPos)) {
                        bottom = Math.min(bottom, next.getTop() - mHeaderHeight);
                    }
                }
                // Taking the max with the row's own top stops a group-start row whose gap is still
                // on screen from having its header drawn higher than that gap.
                drawHeader(c, left, right, Math.max(bottom, child.getTop()), mSticky.getGroupTitle(position));
            } else if (mSticky.isFirstPosition(position)) {
                drawHeader(c, left, right, child.getTop(), mSticky.getGroupTitle(position));
            }
        }
    }

    private void drawHeader(Canvas c, int left, int right, int bottom, String title) {
        c.drawRect(left, bottom - mHeaderHeight, right, bottom, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent centres the text's height
        // on the bar's middle.
        float baseline = bottom - mHeaderHeight / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(title == null ? "" : title, left + mPadding, baseline, mTextPaint);
    }
}
