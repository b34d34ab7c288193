/*
 * A privacy prompt dialog that can be closed only through its buttons: it is not cancelable,
 * ignores outside touches and swallows the back key. Its second description comes from one of two
 * string resources chosen by AppConfig. That text is made clickable with LinkMovementMethod, and
 * its URL spans are swapped for non-underlined ones. Setters fill in the text and return the
 * dialog for chaining, and setListener supplies the callback that both buttons report to.
 */
package com.aldabex.domain.widget.dialog;

import config.AppConfig;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aldabex.domain.R;

import java.util.Objects;

public class PrivacyTip extends Dialog {

    private TextView title;
    private TextView description;
    private TextView secondDescription;
    private TextView cancelButton;
    private TextView okButton;
    private PrivacyTipCallback listener;

    public PrivacyTip(Context context) {
        super(context, R.style.Dialog);
        setup(context, true);
    }

    public PrivacyTip(Context context, int theme) {
        super(context, theme);
        setup(context, true);
    }

    public PrivacyTip(Context context, boolean showAtBottom) {
        // This constructor uses the platform default theme rather than R.style.Dialog,
        // and is the only one that can skip bottom gravity.
        super(context);
        setup(context, showAtBottom);
    }

    private void setup(Context context, boolean showAtBottom) {
        setContentView(R.layout.dialog_privacy);

        title = findViewById(R.id.txt_tip_title);
        cancelButton = findViewById(R.id.txt_cancel);

        okButton = findViewById(R.id.txt_ok);
        okButton.setBackground(getContext().getDrawable(R.drawable.btn_def));

        description = findViewById(R.id.txt_tip_desc);
        secondDescription = findViewById(R.id.txt_tip_desc2);
        // AppConfig decides which resource is shown; either one is in place before the underline
        // pass below, which works on the text as it stands at that moment.
        if (AppConfig.useAlternatePrivacy()) {
            secondDescription.setText(R.string.privacy03);
        } else {
            secondDescription.setText(R.string.privacy02);
        }
        // Without this movement method the spans would draw as links, but taps on them would not
        // open them.
        secondDescription.setMovementMethod(LinkMovementMethod.getInstance());
        makeLinksNoUnderline(secondDescription);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(PrivacyTip::isBackKey);

        Window window = this.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        if (showAtBottom) {
            window.setGravity(Gravity.BOTTOM);
        }

        okButton.setOnClickListener(this::onOkClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    // Swallows the back key so the dialog can only be closed through its buttons.
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        // Returning true for the back key, on both its down and its up event, marks it as handled,
        // so the dialog never gets its default back handling; every other key returns false and
        // keeps its default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * OK dismisses only after notifying a listener; with no listener set, the click does nothing.
     */
    private void onOkClick(View view) {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    /**
     * Cancel notifies the listener but does not dismiss, so closing the dialog after a cancel is
     * left to the listener.
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Each URLSpan is removed and replaced by a URLSpanNoUnderline with the same URL and range, so
     * the link targets stay the same and only the underline goes. Text that is not Spannable is
     * left untouched. Text given later through setSecondDescription does not pass through here.
     */
    private void makeLinksNoUnderline(TextView textView) {
        if (textView != null && textView.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) textView.getText();
            URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
            for (URLSpan span : spans) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                spannable.removeSpan(span);
                spannable.setSpan(new URLSpanNoUnderline(span.getURL()), start, end, 0);
            }
            textView.setText(spannable);
        }
    }

    public PrivacyTip setCancelText(String text) {
        this.cancelButton.setText(text);
        return this;
    }

    public PrivacyTip setDescription(String text) {
        this.description.setText(text);
        return this;
    }

    public PrivacyTip setSecondDescription(String text) {
        this.secondDescription.setText(text);
        return this;
    }

    public PrivacyTip setListener(PrivacyTipCallback listener) {
        this.listener = listener;
        return this;
    }

    public PrivacyTip setOkText(String text) {
        this.okButton.setText(text);
        return this;
    }

    public interface PrivacyTipCallback {
        void onConfirm();

        void onCancel();
    }

    public PrivacyTip useRedOkButton() {
        okButton.setBackground(getContext().getDrawable(R.drawable.btn_red));
        return this;
    }

    public PrivacyTip setTitle(String text) {
        this.title.setText(text);
        return this;
    }

    public static class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super sets the link colour and the underline first; clearing the underline
            // afterwards keeps the colour, while reversing the order would bring the underline
            // back.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
