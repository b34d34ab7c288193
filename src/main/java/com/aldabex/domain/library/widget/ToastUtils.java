/*
 * Static helpers that each show a Toast built from a custom inflated layout. Every method follows
 * the same steps: it creates a Toast for the context, sets gravity and a pixel offset, inflates a
 * layout with no parent, and attaches it as the toast's view. It then writes the message into a
 * TextView found by id, sets the duration and shows the toast. The methods differ only in layout,
 * position, duration, and whether they return early on a null context or swallow exceptions.
 */
package com.aldabex.domain.library.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aldabex.domain.R;

public class ToastUtils {

    /**
     * The private constructor keeps this a static-only holder.
     */
    private ToastUtils() {
    }

    /**
     * 显示轻提示
     */
    public static void showBottomToast(Context context, String content) {
        // There is no null check on context and no try block here, so any failure while building
        // or showing the toast reaches the caller.
        Toast toast = new Toast(context);
        // The 300-pixel y offset lifts the toast up from the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 300);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root means the layout root's own layout params are not applied.
        View toastLayout = inflater.inflate(R.layout.toast_layout, null);
        toast.setView(toastLayout);

        // The inflated layout must contain a TextView with this id; otherwise findViewById returns
        // null and setText throws.
        TextView textView = toastLayout
                .findViewById(R.id.custom_toast_text_des);
        textView.setText(content);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 显示轻提示
     */
    public static void showCenterErrorToast(Context context, String content) {
        // Any exception raised while building or showing the toast is printed and swallowed, so
        // the caller gets neither a toast nor an error.
        try {
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 100);

            LayoutInflater inflater = LayoutInflater.from(context);
            // The flow is the same as showCenterToast; only the inflated layout differs.
            View toastLayout = inflater.inflate(R.layout.custom_toast_error_layout, null);
            toast.setView(toastLayout);

            TextView textView = toastLayout
                    .findViewById(R.id.custom_toast_text_des);
            textView.setText(content);

            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示轻提示
     */
    public static void showCenterToast(Context context, String content) {
        try {
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 100);

            LayoutInflater inflater = LayoutInflater.from(context);
            View toastLayout = inflater.inflate(R.layout.custom_toast_layout, null);
            toast.setView(toastLayout);

            TextView textView = toastLayout
                    .findViewById(R.id.custom_toast_text_des);
            textView.setText(content);

            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示警告提示
     */
    @Deprecated
    public static void showTopErrorToast(Context context, String content) {
        // A null context returns silently, but other failures still propagate to the caller.
        if (context == null) return;
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 20);

        LayoutInflater inflater = LayoutInflater.from(context);
        View toastLayout = inflater.inflate(R.layout.toast_error_layout, null);
        toast.setView(toastLayout);

        TextView textView = toastLayout
                .findViewById(R.id.custom_toast_text_des);
        textView.setText(content);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showBottomCorrectToast(Context context, String content) {
        if (context == null) return;
        Toast toast = new Toast(context);
        // This toast sits higher than the one from showBottomToast: 400 px from the bottom instead
        // of 300 px.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 400);

        LayoutInflater inflater = LayoutInflater.from(context);
        View toastLayout = inflater
                .inflate(R.layout.toast_correct_layout, null);
        toast.setView(toastLayout);

        TextView textView = toastLayout
                .findViewById(R.id.custom_toast_text_des);
        textView.setText(content);

        // This is the only helper here that uses LENGTH_LONG.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * 显示加载提示
     */
    @Deprecated
    public static void showLoadingToast(Context context, String content) {
        try {
            Toast toast = new Toast(context);
            // CENTER already includes CENTER_HORIZONTAL, so this gravity behaves as plain CENTER.
            toast.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 100);

            LayoutInflater inflater = LayoutInflater.from(context);
            View toastLayout = inflater
                    .inflate(R.layout.full_toast_loading, null);
            toast.setView(toastLayout);

            // This layout's text view is looked up as txt_tip, not as custom_toast_text_des like
            // the other layouts.
            TextView textView = toastLayout.findViewById(R.id.txt_tip);
            textView.setText(content);

            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示正确提示
     */
    @Deprecated
    public static void showTopCorrectToast(Context context, String content) {
        // This method shares toast_correct_layout with showBottomCorrectToast, but it sits at the
        // top, uses a short duration, and has no null or exception guard.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 20);

        LayoutInflater inflater = LayoutInflater.from(context);
        View toastLayout = inflater
                .inflate(R.layout.toast_correct_layout, null);
        toast.setView(toastLayout);

        TextView textView = toastLayout
                .findViewById(R.id.custom_toast_text_des);
        textView.setText(content);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
