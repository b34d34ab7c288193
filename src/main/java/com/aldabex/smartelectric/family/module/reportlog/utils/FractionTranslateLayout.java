/*
 * A RelativeLayout positioned by a fraction of its own width instead of pixels, so a horizontal
 * slide can be driven by values such as -1, 0 and 1. Each change sets the x offset, adjusts alpha,
 * and is reported to an optional listener.
 */
package com.aldabex.smartelectric.family.module.reportlog.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FractionTranslateLayout extends RelativeLayout {

    private float fractionX;

    public interface OnLayoutTranslateListener {
        void onTranslate(FractionTranslateLayout view, float fractionX);
    }

    private OnLayoutTranslateListener layoutTranslateListener;
    /**
     * Last width from onSizeChanged. It is zero until the first size change.
     */
    private int width;

    public FractionTranslateLayout(Context context) {
        super(context);
    }

    public FractionTranslateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FractionTranslateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getFractionX() {
        return fractionX;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setFractionX(float value) {
        this.fractionX = value;
        // With a width of 400 and a value of 0.5, the layout moves to x = 200. Before any size is
        // known, it stays at x = 0 whatever the value.
        setX(width > 0 ? width * value : 0);
        // Fully off-screen at +/-1: hide, otherwise make sure the layout is visible
        if (value == 1 || value == -1) {
            setAlpha(0);
        } else if ((value < 1 || value > -1) && getAlpha() != 1) {
            setAlpha(1);
        }
        // The listener gets the raw fraction only after position and alpha have been updated.
        if (layoutTranslateListener != null) {
            layoutTranslateListener.onTranslate(FractionTranslateLayout.this, value);
        }
    }

    public void setOnLayoutTranslateListener(OnLayoutTranslateListener listener) {
        this.layoutTranslateListener = listener;
    }
}
