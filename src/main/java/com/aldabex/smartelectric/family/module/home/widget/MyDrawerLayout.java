/*
 * A DrawerLayout that rewrites both incoming measure specs to EXACTLY mode, keeping their sizes,
 * before the DrawerLayout measuring pass runs.
 */
package com.aldabex.smartelectric.family.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class MyDrawerLayout extends DrawerLayout {

    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the mode changes: AT_MOST 1080 becomes EXACTLY 1080, and an UNSPECIFIED spec of
        // size 0 becomes EXACTLY 0, so the layout can sit in wrap_content or scrolling parents.
        int measureWidthSize=MeasureSpec.getSize(widthMeasureSpec);
        int measureWidthMode=MeasureSpec.EXACTLY;
        int measureHeightSize=MeasureSpec.getSize(heightMeasureSpec);
        int measureHeightMode=MeasureSpec.EXACTLY;
        widthMeasureSpec=MeasureSpec.makeMeasureSpec(measureWidthSize,measureWidthMode);
        heightMeasureSpec=MeasureSpec.makeMeasureSpec(measureHeightSize,measureHeightMode);
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }
}
