// Stand-in for MPAndroidChart's ILineDataSet (com.github.PhilJay:MPAndroidChart is not served here).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A data set drawn as a line. */
public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);
}
