package com.aldabex.domain.frame.greenandroid.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items from a WheelAdapter: the current item sits in the middle of
 * VISIBLE_ITEMS rows, a drag moves the items with the finger and the row nearest the middle
 * becomes current when the finger lifts. Changes of the current item reach the changing listeners.
 */
public class WheelView extends LinearLayout {
    /** Rows shown at once; the middle one is the current item. */
    private static final int VISIBLE_ITEMS = 5;

    private final List<WheelChangeListener> changingListeners = new ArrayList<>();
    private final ScrollController scroller;
    private WheelAdapter viewAdapter;
    private int currentItem;
    /** How far the rows are dragged from their resting place, in pixels. */
    private int scrollingOffset;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            rebuildItems();
        }
    };

    private final ScrollController.ScrollListener scrollListener = new ScrollController.ScrollListener() {
        @Override
        public void onScroll2(int distance) {
            scrollBy(distance);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            // The row nearest the middle becomes current and the rows come to rest.
            int itemHeight = getItemHeight();
            if (itemHeight > 0 && Math.abs(scrollingOffset) > itemHeight / 2) {
                moveBy(scrollingOffset > 0 ? -1 : 1);
            }
            scrollingOffset = 0;
            applyOffset();
        }

        @Override
        public void onStop() {
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new ScrollController(context, scrollListener);
    }

    public WheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * Shows the items of the adapter. The current index is kept as it is, so a caller that swaps in
     * a shorter adapter moves the current item into range itself.
     */
    public void setViewAdapter(WheelAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Makes the item at index current and tells the changing listeners; an index outside the
     * adapter is ignored. The move is shown at once whether animated or not.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemCount()) {
            return;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            scrollingOffset = 0;
            rebuildItems();
            for (WheelChangeListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(WheelChangeListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(WheelChangeListener listener) {
        changingListeners.remove(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouch(event);
    }

    /** Drags the rows; each full row height passed moves the current item by one. */
    private void scrollBy(int distance) {
        scrollingOffset += distance;
        int itemHeight = getItemHeight();
        if (itemHeight <= 0) {
            return;
        }
        int steps = scrollingOffset / itemHeight;
        if (steps != 0) {
            // Dragging down (positive) brings the earlier items to the middle.
            int target = Math.max(0, Math.min(viewAdapter.getItemCount() - 1, currentItem - steps));
            int remainder = scrollingOffset - steps * itemHeight;
            setCurrentItem(target);
            scrollingOffset = remainder;
        }
        applyOffset();
    }

    private void moveBy(int steps) {
        setCurrentItem(Math.max(0, Math.min(viewAdapter.getItemCount() - 1, currentItem + steps)));
    }

    private int getItemHeight() {
        View first = getChildAt(0);
        return first == null ? 0 : first.getHeight();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(scrollingOffset);
        }
    }

    /** Lays out the rows around the current item; rows before the first or after the last item are empty. */
    private void rebuildItems() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int half = VISIBLE_ITEMS / 2;
        for (int row = 0; row < VISIBLE_ITEMS; row++) {
            int index = currentItem - half + row;
            View reuse = row < old.size() ? old.get(row) : null;
            View view = index >= 0 && index < viewAdapter.getItemCount()
                    ? viewAdapter.getItemView(index, reuse, this) : viewAdapter.getEmptyView(reuse, this);
            if (view == null) {
                view = new View(getContext());
            }
            view.setAlpha(row == half ? 1f : 0.4f);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        applyOffset();
    }
}
