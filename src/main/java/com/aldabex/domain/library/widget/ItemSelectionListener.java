/*
 * Callback contract that reports either a single selected index or a changed start-to-end index
 * range.
 */
package com.aldabex.domain.library.widget;

public interface ItemSelectionListener {
    void onItemSelected(int index);
    void onRangeChanged(int startIndex, int endIndex);
}
