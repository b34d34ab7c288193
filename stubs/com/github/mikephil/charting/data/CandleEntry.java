// Stand-in for MPAndroidChart's CandleEntry (com.github.PhilJay:MPAndroidChart is not served here): one candle.
package com.github.mikephil.charting.data;

/** One candle: its high and low shadow and its open and close, drawn at the mean of high and low. */
public class CandleEntry extends Entry {
    private final float shadowHigh;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.shadowHigh = shadowH;
    }

    public float getHigh() {
        return shadowHigh;
    }
}
