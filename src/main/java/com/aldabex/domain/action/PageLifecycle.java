package com.aldabex.domain.action;

import com.aldabex.domain.R;
import com.aldabex.domain.widget.layout.StatusLayout;

/**
 * Page states of a screen that has a StatusLayout: loading, content, a retry offer and a message.
 */
public interface PageLifecycle {
    StatusLayout getStatusLayout();

    default void showLoading(String text) {
        getStatusLayout().showLoading(text);
    }

    default void showContent() {
        getStatusLayout().showContent();
    }

    default void showRetry(StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        layout.showRetry(layout.getContext().getString(R.string.status_error), listener);
    }

    default void showMessage(String text) {
        getStatusLayout().showMessage(text);
    }
}
