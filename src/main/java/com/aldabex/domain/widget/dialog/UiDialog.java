/*
 * A generic builder base that sets up a centred, animated dialog with a title, a content
 * container, and cancel and confirm buttons whose clicks go to the builder's onClick. The self
 * type B lets subclass builders such as MessageDialogBuilder chain inherited setters and still get
 * their own type back. Subclasses add their body with setContentLayout or addContent, and call
 * dismissIfEnabled so that autoDismiss controls closing.
 */
package com.aldabex.domain.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.aldabex.domain.R;
import com.aldabex.domain.action.Actions;
import com.aldabex.domain.assembly.BaseDialog;

public final class UiDialog {

    public static class UiDialogBuilder<B extends UiDialogBuilder<?>> extends BaseDialog.DialogBuilder<B> {

        private final ViewGroup container;
        private final TextView titleView;
        private final TextView cancelView;
        private final View divider;
        private final TextView confirmView;
        /**
         * True by default; when false, dismissIfEnabled leaves the dialog open after a button
         * click.
         */
        private boolean autoDismiss = true;

        public UiDialogBuilder(Context context) {
            super(context);
            setContentView(R.layout.ui_dialog);
            setAnimStyle(Actions.ANIM_DIALOG);
            setGravity(Gravity.CENTER);
            container = findViewById(R.id.ll_ui_container);
            titleView = findViewById(R.id.tv_ui_title);
            cancelView = findViewById(R.id.tv_ui_cancel);
            divider = findViewById(R.id.v_ui_line);
            confirmView = findViewById(R.id.tv_ui_confirm);
            setOnClickListener(cancelView, confirmView);
        }

        public void dismissIfEnabled() {
            if (autoDismiss) {
                dismiss();
            }
        }

        public B setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return (B) this;
        }

        public B setCancelTextRes(@StringRes int stringRes) {
            return setCancelText(getString(stringRes));
        }

        public B setCancelText(CharSequence text) {
            cancelView.setText(text);
            // The divider hides when the cancel text is null or empty; for example,
            // setCancelText("") drops it and setCancelText("No") shows it.
            divider.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setConfirmTextRes(@StringRes int stringRes) {
            return setConfirmText(getString(stringRes));
        }

        public B setConfirmText(CharSequence text) {
            confirmView.setText(text);
            return (B) this;
        }

        public B setContentLayout(@LayoutRes int layoutId) {
            // Inflating with the container as parent, without attaching, gives the view the
            // container's layout params; addContent then inserts it.
            return addContent(LayoutInflater.from(getContext()).inflate(layoutId, container, false));
        }

        public B addContent(View view) {
            // Index 1 puts the content right after the container's first child, so the container
            // must already hold at least one child from the layout.
            container.addView(view, 1);
            return (B) this;
        }

        public B setTitleTextRes(@StringRes int stringRes) {
            return setTitleText(getString(stringRes));
        }

        public B setTitleText(CharSequence text) {
            titleView.setText(text);
            return (B) this;
        }
    }
}
