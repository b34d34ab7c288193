// Stand-in for HandyGridView (com.huxq17.handygridview:handygridview, not served here): drag start and end of a grid item.
package com.huxq17.handygridview.listener;

import android.view.View;

public interface OnItemCapturedListener {
    /** The item at position was picked up for dragging. */
    void onItemCaptured(View v, int position);

    /** The dragged item was dropped at position. */
    void onItemReleased(View v, int position);
}
