/*
 * Supplies a dialog builder that shows one message between the title and the buttons inherited
 * from UiDialogBuilder, plus a listener interface for those two buttons. The message layout is
 * inflated into the base container during construction, so setMessage can be called at any time
 * before build.
 */
package com.aldabex.domain.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.aldabex.domain.R;
import com.aldabex.domain.aop.SingleClick;
import com.aldabex.domain.assembly.BaseDialog;

public final class MessageDialogs {

    public static final class MessageDialogBuilder extends UiDialog.UiDialogBuilder<MessageDialogBuilder> {

        private final TextView messageView;

        public MessageDialogBuilder(Context context) {
            super(context);
            setContentLayout(R.layout.message_dialog);
            messageView = findViewById(R.id.tv_message_message);
        }

        @Override
        public BaseDialog build() {
            // An empty message is rejected here, before the base builder creates the dialog, so
            // setMessage must have been given non-empty text.
            if ("".equals(messageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.build();
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // Dismissal comes first and happens only when auto-dismiss is on; the listener is
                // still called when it is off.
                dismissIfEnabled();
                if (listener == null) {
                    return;
                }
                listener.onConfirm(getDialog());
            } else if (viewId == R.id.tv_ui_cancel) {
                dismissIfEnabled();
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }

        /**
         * Optional; without it, a button click only dismisses.
         */
        @Nullable
        private MessageDialogListener listener;

        public MessageDialogBuilder setCallback(MessageDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public MessageDialogBuilder setMessageRes(@StringRes int stringRes) {
            return setMessage(getString(stringRes));
        }

        public MessageDialogBuilder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }
    }

    public interface MessageDialogListener {

        void onConfirm(BaseDialog dialog);

        /**
         * Empty by default, so implementers only have to provide onConfirm.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
