/*
 * Flow layout in which onMeasure and onLayout walk the visible children in the same order with the
 * same wrap rule, so the rows match when the laid-out width equals the measured one. Measuring
 * sums row widths and heights with the gap between boxes. Layout places each child at its measured
 * size and moves to a new row when the child would pass the right padding edge.
 */
package com.aldabex.domain.widget.multiple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit in
 * the width: the switch boxes of one collector row of {@link MultipleChoiceAdapter}. Child margins
 * are not used; a fixed gap separates the boxes.
 */
public class MultipleChoiceChildLayout extends ViewGroup {
    /** Gap between two boxes, horizontally and vertically, in dp. */
    private static final int GAP_DP = 6;

    private final int gap;

    public MultipleChoiceChildLayout(Context context) {
        this(context, null);
    }

    public MultipleChoiceChildLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleChoiceChildLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts dp to pixels, rounded: at density 2.75, 6 dp gives 16.5 + 0.5 = 17 pixels.
        gap = (int) (GAP_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the parent's specs minus padding, with its margins
            // ignored.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A child that would overflow starts a new row unless the row is empty, so a child
            // wider than maxWidth still gets a row to itself. With maxWidth 100, gap 6 and widths
            // 40, 50, the sum 40 + 6 + 50 = 96 fits; a third box of 40 gives 136 and wraps.
            if (rowWidth > 0 && rowWidth + gap + w > maxWidth) {
                usedWidth = Math.max(usedWidth, rowWidth);
                totalHeight += rowHeight + gap;
                rowWidth = w;
                rowHeight = h;
            } else {
                rowWidth += (rowWidth > 0 ? gap : 0) + w;
                rowHeight = Math.max(rowHeight, h);
            }
        }
        // Closes the last row here, because the loop only closes a row when the next child wraps.
        usedWidth = Math.max(usedWidth, rowWidth);
        totalHeight += rowHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the gap after the previous box, so this matches the rowWidth +
            // gap + w test in onMeasure.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
