/*
 * Animates a view's height between zero and its natural content height over 300 ms, either
 * collapsing it out of the layout or expanding it into view. Both directions first measure the
 * view at its parent's width with unbounded height. Each animation frame then writes
 * layoutParams.height and requests a new layout.
 */
package com.aldabex.domain.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HeightAnimationUtils {
    public static void collapse(final View view) {
        measureFullHeight(view);
        final int measuredHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is hidden with GONE instead of being held at zero
                // height. Its layout params keep the height set by the previous frame.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Height shrinks in proportion to interpolated time: a measured height of 200
                    // at time 0.25 gives 200 - 50 = 150.
                    layoutParams.height = measuredHeight - (int) (measuredHeight * interpolatedTime);
                    view.requestLayout();
                }
            }
        };

        animation.setDuration(300);
        animation.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());
        view.startAnimation(animation);
    }

    public static void expand(final View view) {
        measureFullHeight(view);
        final int measuredHeight = view.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The height is set to zero before the view is made visible, so it shows with no height
        // until the first frame grows it.
        layoutParams.height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame switches to WRAP_CONTENT, so after the animation the view can
                // still resize with its content instead of staying fixed at the measured pixel
                // height.
                if (interpolatedTime == 1)
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                else
                    view.getLayoutParams().height = (int) (measuredHeight * interpolatedTime);
                view.requestLayout();
            }
        };
        animation.setDuration(300);
        animation.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());
        view.startAnimation(animation);
    }

    private static void measureFullHeight(View view) {
        // The parent's current width is used as an exact width so that wrapping content measures
        // to its real height. With no View parent, the width is left unconstrained.
        int widthSpec = view.getParent() instanceof View
                ? View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }
}
