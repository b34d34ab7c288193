// Stand-in for HandyGridView (com.huxq17.handygridview:handygridview, not served here): implemented by the adapter to reorder its data.
package com.huxq17.handygridview.scrollrunner;

public interface OnItemMovedListener {
    /** The dragged item moved from one position to another; the adapter moves its data the same way. */
    void onItemMoved(int from, int to);

    /** A fixed item can neither be dragged nor be displaced. */
    boolean isFixed(int position);
}
