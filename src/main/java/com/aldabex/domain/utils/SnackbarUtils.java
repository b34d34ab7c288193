/*
 * Shows snackbars in four fixed presets through SnackbarBuilder. Every preset uses duration 5000,
 * corner radius 35 and margin 25, and only the style, the alpha and the optional action differ.
 */
package com.aldabex.domain.utils;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.aldabex.domain.R;

public class SnackbarUtils {

    public static void showMessage(View view, String content){

        // The message style has no action and alpha 0.9.
        SnackbarBuilder.make(view, content, 5000)
                .messageStyle()
                .alpha(0.9F)
                .radius(35.0F)
                .margin(25)
                .show();
    }

    /**
     * The action text comes from R.string.vs248 and is colored with the app's white resource, read
     * through the view's context. This preset uses alpha 0.7.
     */
    public static void showMessageWithAction(View view, String content, View.OnClickListener listener){

        SnackbarBuilder.make(view, content, 5000)
                .actionStyle()
                .setAction(R.string.vs248,listener)
                .actionColor(ContextCompat.getColor(view.getContext(), R.color.white))
                .alpha(0.7F)
                .radius(35.0F)
                .margin(25)
                .show();
    }

    /**
     * Uses the alert style with the same action text, color and alpha 0.7 as
     * showMessageWithAction.
     */
    public static void showAlertMessage(View view,String content,View.OnClickListener listener){
        SnackbarBuilder.make(view, content, 5000)
                .alertStyle()
                .setAction(R.string.vs248,listener)
                .actionColor(ContextCompat.getColor(view.getContext(), R.color.white))
                .alpha(0.7F)
                .radius(35.0F)
                .margin(25)
                .show();

    }

    /**
     * Uses the success style with the same action text and color, but alpha 0.9 like showMessage.
     */
    public static void showSuccessMessage(View view,String content,View.OnClickListener listener){

        SnackbarBuilder.make(view, content, 5000)
                .successStyle()
                .setAction(R.string.vs248,listener)
                .actionColor(ContextCompat.getColor(view.getContext(), R.color.white))
                .alpha(0.9F)
                .radius(35.0F)
                .margin(25)
                .show();

    }

}
