/*
 * A FrameLayout whose onMeasure first records a size taken from the incoming width and height
 * specs, then passes the same specs on to the FrameLayout measuring pass.
 */
package com.aldabex.smartelectric.family.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomGridItemLayout extends FrameLayout {

    public CustomGridItemLayout(Context context) {
        super(context);
    }

    public CustomGridItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * getDefaultSize with a minimum of 0 gives the spec's size for EXACTLY or AT_MOST and 0 for
     * UNSPECIFIED; an AT_MOST spec of 300px yields 300.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取默认的宽度和高度
        int defaultWidth = getDefaultSize(0, widthMeasureSpec);
        int defaultHeight = getDefaultSize(0, heightMeasureSpec);

        // 设置宽高为默认值
        setMeasuredDimension(defaultWidth, defaultHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
