// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart is not served here).
package com.github.mikephil.charting.components;

/** The description text of a chart; this stand-in draws none. */
public class Description extends ComponentBase {
}
