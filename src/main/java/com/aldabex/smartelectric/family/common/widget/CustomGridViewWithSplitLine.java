/*
 * A GridView that draws separator lines over its cells and fills out an incomplete last row. It
 * also tracks whether its first cell sits at the top, so touch handling can decide who scrolls.
 * The scroll listener installed by the two-argument constructor writes atTop. dispatchTouchEvent
 * reads atTop on every event and asks ancestors not to intercept while the grid is scrolled away
 * from the top.
 */
package com.aldabex.smartelectric.family.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import com.aldabex.domain.utils.DisplayUtils;

/**
 * 自定义 GridView，绘制单元格分隔线；未滚动到顶部时禁止父布局拦截触摸事件
 */
public class CustomGridViewWithSplitLine extends GridView {
    /**
     * True while the first child's top lies in -9..10 px. It starts true, and only the
     * two-argument constructor installs the listener that changes it.
     */
    private boolean atTop = true;

    public CustomGridViewWithSplitLine(Context context) {
        super(context);
    }

    public CustomGridViewWithSplitLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible item 0 with top -5 gives true. A top of -12, or first
                // visible item 3, gives false. No child at all also gives false.
                if (firstVisibleItem == 0) {
                    View it = getChildAt(0);
                    atTop = it != null && it.getTop() > -10 && it.getTop() <= 10;
                } else {
                    atTop = false;
                }
            }
        });
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        final int count = getChildCount();
        if (count == 0)
            return;
        // The column count comes from widths: a grid 1080 px wide with 360 px cells gives 3.
        final int column = getWidth() / getChildAt(0).getWidth();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dp(1.0F));
        paint.setColor(ContextCompat.getColor(getContext(), 2131099938));
        int cc = 0;
        // 绘制每个单元格的分隔线
        for (int i = 0; i < count; i++) {
            View cellView = getChildAt(i);
            cc = i + 1;
            // For 7 cells in 3 columns, cells 3 and 6 end a row and get only a bottom line. Cell 7
            // is past 6 (count minus the 1 leftover), so it sits in the short last row and gets
            // only a right line. The rest get both. The rightmost column never gets a right line.
            if (cc % column == 0) {
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(), paint);
            } else if (cc > count - count % column) {
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(), paint);
            } else {
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(), paint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(), paint);
            }
        }
        // 绘制最后一行
        if (count % column != 0) {
            // Vertical lines continue into the empty slots after the last cell, one cell width
            // apart. With 7 cells and 3 columns this loop runs 2 times.
            for (int i = 0; i < column - count % column; i++) {
                View cellView = getChildAt(count - 1);
                canvas.drawLine(cellView.getRight() + cellView.getWidth() * i, cellView.getTop(),
                        cellView.getRight() + cellView.getWidth() * i, cellView.getBottom(), paint);
            }
            // count - count % column is the index of the first cell in the last row (6 in the
            // example). One bottom line runs from that cell's left edge to getRight().
            View cellView = getChildAt(count - count % column);
            canvas.drawLine(cellView.getLeft(), cellView.getBottom(), getRight(), cellView.getBottom(), paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While not at the top, the grid keeps drags for itself by asking ancestors not to
        // intercept. At the top it lets them intercept again. This is set before super, so it
        // applies to the current event.
        requestDisallowInterceptTouchEvent(!atTop);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
