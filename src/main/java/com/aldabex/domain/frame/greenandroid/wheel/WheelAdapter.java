package com.aldabex.domain.frame.greenandroid.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * This interface defines methods required for use with the
 * WheelView.
 *
 *
 */
public interface WheelAdapter {

    /**
     * Total number of items the wheel can show.
     */
    int getItemCount();

    /**
     * Return a text view to be displayed in the wheel for the given index
     * The implementation can create a new text view or re-use an old one
     * reuse may be null
     * parent this will be passed for correct measuring of view
     * @return return view for the wheel
     */
    View getItemView(int index, View reuse, ViewGroup parent);

    /**
     * @return view or null - this view will be shown if current index is empty
     */
    View getEmptyView(View reuse, ViewGroup parent);
    
    /**
     * Observers added here follow changes to the item data. Each one should later be removed
     * through unregisterDataSetObserver.
     */
    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
