// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart is not served here).
package com.github.mikephil.charting.components;

/** The legend of a chart; this stand-in draws none. */
public class Legend extends ComponentBase {
}
