// Stand-in for SmartSwipe (com.billy.android:smart-swipe, not served here): pull-to-refresh on a list; pulling
// down while the list is at its top asks the data loader to refresh.
package com.billy.android.swipe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.widget.AbsListView;

public class SmartSwipeRefresh {

    public interface SmartSwipeRefreshDataLoader {
        void onRefresh(SmartSwipeRefresh refresh);

        void onLoadMore(SmartSwipeRefresh refresh);
    }

    private final AbsListView list;
    private SmartSwipeRefreshDataLoader loader;
    private boolean refreshing;
    private float downY;

    private SmartSwipeRefresh(AbsListView list) {
        this.list = list;
    }

    /** Refresh on pulling down the list (horizontal pulls are not supported here). */
    @SuppressLint("ClickableViewAccessibility")
    public static SmartSwipeRefresh drawerMode(AbsListView list, boolean horizontal) {
        SmartSwipeRefresh refresh = new SmartSwipeRefresh(list);
        list.setOnTouchListener((v, event) -> refresh.onTouch(event));
        return refresh;
    }

    public SmartSwipeRefresh setDataLoader(SmartSwipeRefreshDataLoader loader) {
        this.loader = loader;
        return this;
    }

    public SmartSwipeRefresh disableLoadMore() {
        return this;
    }

    /** Ends the running refresh. */
    public void finished(boolean success) {
        refreshing = false;
    }

    private boolean onTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && !refreshing && loader != null
                && event.getY() - downY > list.getHeight() / 4f && !list.canScrollVertically(-1)) {
            refreshing = true;
            loader.onRefresh(this);
        }
        return false;
    }
}
