// Stand-in for MPAndroidChart's Utils (com.github.PhilJay:MPAndroidChart is not served here): number formatting.
package com.github.mikephil.charting.utils;

import java.util.Locale;

/** Helpers of the chart library. */
public class Utils {
    /** The number rounded to digitCount decimals, with thousands separators when asked. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        return String.format(Locale.US, "%" + (separateThousands ? "," : "") + "." + digitCount + "f", number);
    }
}
