// Stand-in for SmartSwipe (com.billy.android:smart-swipe, not served here): wraps a view so consumers can add
// swipe drawers to it.
package com.billy.android.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class SmartSwipe {
    private SmartSwipe() {
    }

    /** Puts a wrapper in the view's place in its parent, holding the view. */
    public static SmartSwipeWrapper wrap(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(view.getContext());
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeView(view);
        wrapper.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(wrapper, index, params);
        return wrapper;
    }

    public static int dp2px(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
