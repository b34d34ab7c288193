// Stand-in for SmartSwipe (com.billy.android:smart-swipe, not served here): a listener with empty defaults.
package com.billy.android.swipe.listener;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

public class SimpleSwipeListener {
    public void onStatusChanged(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int status) {
    }

    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
    }
}
