/*
 * Provides the app's base Dialog in R.style.Dialog and a generic builder that holds one inflated
 * content layout with gravity, animation and cancelable settings, and makes the dialog only when
 * it is needed. Subclass builders look up views in the content, register themselves as click
 * listener through setOnClickListener and override onClick. getDialog returns null until build or
 * show has run.
 */
package com.aldabex.domain.assembly;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.aldabex.domain.R;

/**
 * Base of the app's dialogs, and the builder that the message dialogs are made with.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    /** Outcome of a dialog that sends a request. */
    public interface Callback {
        void onSuccess();

        void onError(String msg);
    }

    /**
     * Builds a BaseDialog around one content layout. B is the concrete builder, so chained
     * setters keep its type.
     */
    @SuppressWarnings("unchecked")
    public static class DialogBuilder<B extends DialogBuilder<?>> implements View.OnClickListener {
        private final Context context;
        private View contentView;
        private int animStyle;
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true;
        private BaseDialog dialog;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public B setContentView(@LayoutRes int layoutId) {
            // Inflating against a throwaway FrameLayout with attachToRoot false lets the layout's
            // root params resolve without attaching the view anywhere.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        /**
         * Valid only after setContentView; until then contentView is null and this call throws.
         */
        public <V extends View> V findViewById(int id) {
            return contentView.findViewById(id);
        }

        public void setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }

        /**
         * Does nothing here; subclass builders override it to handle the views they registered.
         */
        @Override
        public void onClick(View view) {
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        /**
         * Each call makes a new dialog and replaces the stored one. Settings changed after a build
         * reach only dialogs built later.
         */
        public BaseDialog build() {
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(gravity);
                // An unset animStyle stays 0 and is passed as it is.
                window.setWindowAnimations(animStyle);
            }
            return dialog;
        }

        /**
         * The dialog is built only once, so later calls show the same instance. Before the first
         * show, dismiss does nothing.
         */
        public void show() {
            if (dialog == null) {
                build();
            }
            dialog.show();
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
