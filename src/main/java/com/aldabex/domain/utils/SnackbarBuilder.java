/*
 * Wraps one Snackbar and paints its view with a single GradientDrawable, so the colour, alpha and
 * corner radius set through the chain all land on the same background, while margin changes the
 * view's layout params. Call the styling methods in any order, then show.
 */
package com.aldabex.domain.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.aldabex.domain.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Fluent styling of a Material Snackbar: a colour per kind of message, opacity, rounded corners
 * and margins.
 */
public final class SnackbarBuilder {
    private final Snackbar snackbar;
    private final GradientDrawable background = new GradientDrawable();

    private SnackbarBuilder(Snackbar snackbar) {
        this.snackbar = snackbar;
        snackbar.getView().setBackground(background);
    }

    public static SnackbarBuilder make(View view, String text, int durationMs) {
        // setDuration then replaces LENGTH_SHORT with durationMs, in milliseconds.
        return new SnackbarBuilder(Snackbar.make(view, text, Snackbar.LENGTH_SHORT).setDuration(durationMs));
    }

    /**
     * The style methods differ only in the colour resource, and the last one called wins because
     * they all set the same drawable.
     */
    private SnackbarBuilder color(int colorRes) {
        background.setColor(ContextCompat.getColor(snackbar.getContext(), colorRes));
        return this;
    }

    public SnackbarBuilder messageStyle() {
        return color(R.color.snackbar_message);
    }

    public SnackbarBuilder actionStyle() {
        return color(R.color.snackbar_action);
    }

    public SnackbarBuilder alertStyle() {
        return color(R.color.snackbar_alert);
    }

    public SnackbarBuilder successStyle() {
        return color(R.color.snackbar_success);
    }

    public SnackbarBuilder setAction(int textRes, View.OnClickListener listener) {
        snackbar.setAction(textRes, listener);
        return this;
    }

    public SnackbarBuilder actionColor(int color) {
        snackbar.setActionTextColor(color);
        return this;
    }

    public SnackbarBuilder alpha(float alpha) {
        // alpha runs from 0 to 1 and maps onto 0..255, so 0.8 gives round(204.0) = 204.
        background.setAlpha(Math.round(alpha * 255));
        return this;
    }

    public SnackbarBuilder radius(float radius) {
        background.setCornerRadius(radius);
        return this;
    }

    public SnackbarBuilder margin(int margin) {
        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
        // Only margin-aware params take the margin; with any other kind the call changes nothing.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
            snackbar.getView().setLayoutParams(params);
        }
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
