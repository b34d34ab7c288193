/*
 * Builds a centred vertical column of spinner, text and retry button in code and starts hidden.
 * Each show call sets all three parts and makes the layout visible, while showContent only hides
 * it again.
 */
package com.aldabex.domain.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldabex.domain.R;

/**
 * Page state shown over or instead of the content: loading with a text, a message, or a message
 * with a retry button. Gone while the content shows.
 */
public class StatusLayout extends FrameLayout {

    public interface OnRetryListener {
        void onRetry(StatusLayout layout);
    }

    private final ProgressBar progress;
    private final TextView message;
    private final Button retry;

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        // Gives the message and the button ids, so they can be found with findViewById.
        message.setId(R.id.status_message);
        retry = new Button(context);
        retry.setId(R.id.status_retry);
        retry.setText(R.string.status_retry);
        box.addView(progress);
        box.addView(message);
        box.addView(retry);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hidden from the start, so the content shows until a show call.
        setVisibility(GONE);
    }

    public void showLoading(String text) {
        show(true, text, null);
    }

    public void showMessage(String text) {
        show(false, text, null);
    }

    public void showRetry(String text, OnRetryListener listener) {
        show(false, text, listener);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    /**
     * Sets every part on each call, so nothing from an earlier call stays behind: loading shows
     * the spinner, and a non-null listener shows the retry button.
     */
    private void show(boolean loading, String text, OnRetryListener listener) {
        progress.setVisibility(loading ? VISIBLE : GONE);
        message.setText(text);
        retry.setVisibility(listener == null ? GONE : VISIBLE);
        // A null listener clears any earlier click handler; otherwise a click passes this layout
        // to the listener.
        retry.setOnClickListener(listener == null ? null : (View v) -> listener.onRetry(this));
        setVisibility(VISIBLE);
    }
}
