// Stand-in for MPAndroidChart's ColorTemplate (com.github.PhilJay:MPAndroidChart is not served here): its holo blue.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Colours of the chart library. */
public class ColorTemplate {
    /** The holo blue of the library's templates. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
