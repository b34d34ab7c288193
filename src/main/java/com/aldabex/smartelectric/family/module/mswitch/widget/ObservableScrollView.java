/*
 * A ScrollView that reports each change of its scroll offset to at most one listener, set through
 * the setter or the public field, passing itself together with the new and previous offsets.
 */
package com.aldabex.smartelectric.family.module.mswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * class:ObservableScrollView
 * description:监听scrollview滚动
 */
public class ObservableScrollView extends ScrollView {

    /**
     * 监听scrollview滚动
     */
    public ScrollListener scrollListener = null;

    /**
     * Receives the scroll position changes of an ObservableScrollView.
     */
    public interface ScrollListener {
        void onScrolled(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener != null) {
            scrollListener.onScrolled(this, x, y, oldX, oldY);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setScrollViewListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}
