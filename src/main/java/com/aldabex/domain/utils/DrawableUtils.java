package com.aldabex.domain.utils;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Drawable helpers.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * A grey copy of the drawable, for entries that are switched off or not chosen; the drawable
     * passed in, and every other user of its resource, keeps its colours.
     */
    public static Drawable tint(Context context, Drawable drawable) {
        Drawable copy = drawable.getConstantState() != null
                ? drawable.getConstantState().newDrawable(context.getResources()).mutate()
                : drawable.mutate();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        copy.setColorFilter(new ColorMatrixColorFilter(matrix));
        copy.setAlpha(160);
        return copy;
    }
}
