// Stand-in for SmartSwipe (com.billy.android:smart-swipe, not served here): the drawer consumer whose content
// moves with the drawer by a factor.
package com.billy.android.swipe.consumer;

import com.billy.android.swipe.SwipeConsumer;

public class SlidingConsumer extends SwipeConsumer {
    private float relativeMoveFactor;

    public SlidingConsumer setRelativeMoveFactor(float factor) {
        relativeMoveFactor = factor;
        return this;
    }
}
