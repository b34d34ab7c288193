// Stand-in for HandyGridView (com.huxq17.handygridview:handygridview, not served here): a GridView whose items can be dragged to reorder them.
package com.huxq17.handygridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.huxq17.handygridview.listener.OnItemCapturedListener;
import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

/**
 * In TOUCH mode a touched item is captured at once, in LONG_PRESS mode after a long press, in NONE
 * mode never. While an item is dragged over other positions the adapter (when it implements
 * OnItemMovedListener) is told each move and the grid is redrawn; the capture listener hears the
 * pick-up and the drop.
 */
public class HandyGridView extends GridView {

    public enum MODE {
        TOUCH, LONG_PRESS, NONE
    }

    private MODE mode = MODE.LONG_PRESS;
    private boolean autoOptimize = true;
    /**
     * scrollSpeed and autoOptimize are only stored here. This stub never scrolls the grid while an
     * item is dragged, unlike HandyGridView, which scrolls when the dragged item nears an edge.
     */
    private int scrollSpeed = 750;
    private OnItemCapturedListener capturedListener;
    private OnItemMovedListener movedListener;
    private int dragPosition = INVALID_POSITION;

    public HandyGridView(Context context) {
        super(context);
        init();
    }

    public HandyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HandyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnItemLongClickListener((parent, view, position, id) -> {
            if (mode == MODE.LONG_PRESS && capture(position)) {
                return true;
            }
            return false;
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        movedListener = adapter instanceof OnItemMovedListener ? (OnItemMovedListener) adapter : null;
    }

    public void setMode(MODE mode) {
        this.mode = mode;
        if (mode == MODE.NONE) {
            release();
        }
    }

    public MODE getMode() {
        return mode;
    }

    public boolean isTouchMode() {
        return mode == MODE.TOUCH;
    }

    public boolean isNoneMode() {
        return mode == MODE.NONE;
    }

    public void setAutoOptimize(boolean autoOptimize) {
        this.autoOptimize = autoOptimize;
    }

    public boolean isAutoOptimize() {
        return autoOptimize;
    }

    public void setScrollSpeed(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    public int getScrollSpeed() {
        return scrollSpeed;
    }

    public void setOnItemCapturedListener(OnItemCapturedListener listener) {
        this.capturedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mode == MODE.TOUCH && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (capture(position)) {
                return true;
            }
        }
        return dragPosition != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            if (mode == MODE.TOUCH && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                    && capture(pointToPosition((int) ev.getX(), (int) ev.getY()))) {
                return true;
            }
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(pointToPosition((int) ev.getX(), (int) ev.getY()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private boolean capture(int position) {
        if (position == INVALID_POSITION || isFixed(position)) {
            return false;
        }
        dragPosition = position;
        if (capturedListener != null) {
            capturedListener.onItemCaptured(childAt(position), position);
        }
        return true;
    }

    /**
     * The dragged item never follows the finger. It moves only when the pointer enters another
     * cell that is not fixed: the adapter is told to swap the two positions, and the grid redraws.
     * HandyGridView draws the item under the finger as it moves.
     */
    private void moveTo(int position) {
        if (position == INVALID_POSITION || position == dragPosition || isFixed(position)) {
            return;
        }
        View dragged = childAt(dragPosition);
        if (dragged != null) {
            dragged.setScaleX(1f);
            dragged.setScaleY(1f);
        }
        if (movedListener != null) {
            movedListener.onItemMoved(dragPosition, position);
        }
        dragPosition = position;
        if (getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    private void release() {
        if (dragPosition == INVALID_POSITION) {
            return;
        }
        int position = dragPosition;
        dragPosition = INVALID_POSITION;
        if (capturedListener != null) {
            capturedListener.onItemReleased(childAt(position), position);
        }
    }

    private boolean isFixed(int position) {
        return movedListener != null && movedListener.isFixed(position);
    }

    private View childAt(int position) {
        View child = getChildAt(position - getFirstVisiblePosition());
        // An item scrolled out of sight has no view: the listener gets a detached one.
        return child != null ? child : new View(getContext());
    }
}
