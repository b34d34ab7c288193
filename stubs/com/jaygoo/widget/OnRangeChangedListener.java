// Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, not served here): listener of the seek bar's value.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    /** The value changed; isFromUser is true when a drag on the bar changed it. */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
