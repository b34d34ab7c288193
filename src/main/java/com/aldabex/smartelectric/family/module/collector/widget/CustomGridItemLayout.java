/*
 * A FrameLayout whose measurement first records the size given by the parent's measure specs, then
 * runs the normal FrameLayout measurement.
 */
package com.aldabex.smartelectric.family.module.collector.widget;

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

    public CustomGridItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * getDefaultSize with a default of 0 returns the spec size for EXACTLY and AT_MOST, and 0 for
     * UNSPECIFIED.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取默认的宽度值
        int widthSize = getDefaultSize(0, widthMeasureSpec);
        //获取默认的高度值
        int heightSize = getDefaultSize(0, heightMeasureSpec);
        //把默认的宽高值设置进去
        setMeasuredDimension(widthSize, heightSize);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
