// Stand-in for SmartSwipe (com.billy.android:smart-swipe, not served here): a drawer over the wrapped view that
// opens from the right edge, over a scrim, and closes again; listeners hear both.
package com.billy.android.swipe;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.billy.android.swipe.listener.SimpleSwipeListener;

import java.util.ArrayList;
import java.util.List;

public class SwipeConsumer {
    public static final int DIRECTION_RIGHT = 2;
    public static final int STATUS_CLOSED = 0;
    public static final int STATUS_OPENED = 2;

    private final List<SimpleSwipeListener> listeners = new ArrayList<>();
    private SmartSwipeWrapper wrapper;
    private View scrim;
    private View drawer;
    private int scrimColor;
    private boolean opened;

    void attach(SmartSwipeWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public SwipeConsumer setRightDrawerView(View view) {
        scrim = new View(wrapper.getContext());
        scrim.setBackgroundColor(scrimColor);
        scrim.setVisibility(View.GONE);
        scrim.setOnClickListener(v -> smoothClose());
        wrapper.addView(scrim, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        drawer = view;
        drawer.setVisibility(View.GONE);
        int width = view.getLayoutParams() == null ? FrameLayout.LayoutParams.WRAP_CONTENT : view.getLayoutParams().width;
        wrapper.addView(drawer, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));
        return this;
    }

    public SwipeConsumer setScrimColor(int color) {
        scrimColor = color;
        if (scrim != null) {
            scrim.setBackgroundColor(color);
        }
        return this;
    }

    /**
     * The color is ignored and no shadow is drawn, while SmartSwipe uses it for the drawer's
     * shadow.
     */
    public SwipeConsumer setShadowColor(int color) {
        return this;
    }

    /** The width of the edge that opens the drawer; the drawer opens by smoothRightOpen here. */
    public SwipeConsumer setEdgeSize(int size) {
        return this;
    }

    public SwipeConsumer addListener(SimpleSwipeListener listener) {
        listeners.add(listener);
        return this;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Shows the drawer at once, with no animation, unlike SmartSwipe, which slides it open.
     */
    public void smoothRightOpen() {
        show(true);
        for (SimpleSwipeListener listener : listeners) {
            listener.onSwipeOpened(wrapper, this, DIRECTION_RIGHT);
        }
    }

    public void smoothClose() {
        show(false);
    }

    private void show(boolean open) {
        opened = open;
        scrim.setVisibility(open ? View.VISIBLE : View.GONE);
        drawer.setVisibility(open ? View.VISIBLE : View.GONE);
        for (SimpleSwipeListener listener : listeners) {
            listener.onStatusChanged(wrapper, this, open ? STATUS_OPENED : STATUS_CLOSED);
        }
    }
}
