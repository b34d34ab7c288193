/*
 * Makes a small oval text view that shows either a count or a dot. bindToTargetView wraps a target
 * view in a FrameLayout and pins the badge to its top-end corner. setBadgeNumber sets the text and
 * shows the badge only for positive counts. The type and overlap must be set before binding,
 * because the size and margin are fixed at that point.
 */
package com.aldabex.smartelectric.family.module.home.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.aldabex.smartelectric.family.module.home.R;

/**
 * A red badge over the corner of another view: a number (type 1) or a dot (type 0), hidden at 0.
 */
public class BadgeHelper extends AppCompatTextView {
    /**
     * 1 shows the count; any other value shows an empty dot.
     */
    private int type = 1;
    private boolean overlap;

    public BadgeHelper(Context context) {
        super(context);
        // The oval in the badge colour is the badge's whole background; the text is white, 10 sp
        // and centred.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(ContextCompat.getColor(context, R.color.badge));
        setBackground(dot);
        setTextColor(ContextCompat.getColor(context, R.color.white));
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // Hidden until setBadgeNumber gets a positive count.
        setVisibility(GONE);
    }

    public BadgeHelper setBadgeType(int type) {
        this.type = type;
        return this;
    }

    /** overlap lays the badge over the target's corner instead of beside it. */
    public BadgeHelper setBadgeOverlap(boolean overlap, boolean withTarget) {
        this.overlap = overlap;
        return this;
    }

    /** Puts the target and the badge in one frame in the target's place. */
    public void bindToTargetView(View target) {
        // The target must already sit in a ViewGroup. Its index and layout params pass to the
        // frame, so its siblings keep their order and layout.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        // Inside the frame the target wraps its content, so the frame's top-end corner is the
        // target's corner.
        frame.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // The badge is 16 dp for a number and 8 dp for a dot; at density 2 that is 32 or 16 px.
        int size = Math.round(getResources().getDisplayMetrics().density * (type == 1 ? 16 : 8));
        FrameLayout.LayoutParams badge = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.TOP);
        if (!overlap) {
            // A negative end margin of half the size pushes the badge half past the target's edge,
            // for example 16 px out for a 32 px badge.
            badge.setMarginEnd(-size / 2);
        }
        frame.addView(this, badge);
        parent.addView(frame, index, params);
    }

    public void setBadgeNumber(int count) {
        // Counts above 99 show as 99+, so 150 reads 99+; a dot shows no text.
        setText(type == 1 ? (count > 99 ? "99+" : String.valueOf(count)) : "");
        // A zero or negative count hides the badge and frees its space.
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
