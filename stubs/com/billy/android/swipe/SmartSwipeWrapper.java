// Stand-in for SmartSwipe (com.billy.android:smart-swipe, not served here): the frame that takes a view's place
// and holds the drawers its consumers add over it.
package com.billy.android.swipe;

import android.content.Context;
import android.widget.FrameLayout;

public class SmartSwipeWrapper extends FrameLayout {
    public SmartSwipeWrapper(Context context) {
        super(context);
    }

    /** Attaches the consumer to this wrapper and returns it for further setup. */
    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumer.attach(this);
        return consumer;
    }
}
