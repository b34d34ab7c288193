// Stand-in for android-fab (uk.co.markormesher:android-fab, not served here): a round button that opens a
// speed-dial menu of its adapter's items above it, or acts as a plain button when it has no adapter.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FloatingActionButton extends LinearLayout {

    public interface OnSpeedDialMenuStateListener {
        void onStateChanged(FloatingActionButton button);
    }

    private final LinearLayout menu;
    private final FrameLayout iconWrapper;
    private SpeedDialMenuAdapter adapter;
    private boolean menuOpen;
    private OnSpeedDialMenuStateListener openListener;
    private OnSpeedDialMenuStateListener closeListener;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        menu = new LinearLayout(context);
        menu.setOrientation(VERTICAL);
        menu.setGravity(Gravity.END);
        addView(menu);
        int size = Math.round(56 * getResources().getDisplayMetrics().density);
        iconWrapper = new FrameLayout(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFF1E88E5);
        iconWrapper.setBackground(circle);
        ImageView plus = new ImageView(context);
        plus.setImageResource(android.R.drawable.ic_input_add);
        iconWrapper.addView(plus, new FrameLayout.LayoutParams(size / 2, size / 2, Gravity.CENTER));
        iconWrapper.setOnClickListener(v -> {
            if (adapter == null) {
                performClick();
            } else if (menuOpen) {
                closeSpeedDialMenu();
            } else {
                openSpeedDialMenu();
            }
        });
        addView(iconWrapper, new LayoutParams(size, size));
    }

    public View getIconWrapper() {
        return iconWrapper;
    }

    public void setSpeedDialMenuAdapter(SpeedDialMenuAdapter adapter) {
        closeSpeedDialMenu();
        this.adapter = adapter;
    }

    public void setOnSpeedDialMenuOpenListener(OnSpeedDialMenuStateListener listener) {
        openListener = listener;
    }

    public void setOnSpeedDialMenuCloseListener(OnSpeedDialMenuStateListener listener) {
        closeListener = listener;
    }

    public boolean isSpeedDialMenuOpen() {
        return menuOpen;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * The immediately argument is ignored, and the button disappears at once. The android-fab
     * library animates the hide unless immediately is true.
     */
    public void hide(boolean immediately) {
        closeSpeedDialMenu();
        setVisibility(GONE);
    }

    /**
     * The items are added at once, with no animation. The android-fab library animates its
     * speed-dial items into view.
     */
    private void openSpeedDialMenu() {
        menu.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            SpeedDialMenuItem item = adapter.getMenuItem(getContext(), i);
            TextView label = new TextView(getContext());
            label.setText(item.getLabel());
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, item.getIcon(), null);
            label.setGravity(Gravity.CENTER_VERTICAL);
            int position = i;
            label.setOnClickListener(v -> {
                if (adapter.onMenuItemClick(position)) {
                    closeSpeedDialMenu();
                }
            });
            menu.addView(label);
        }
        menuOpen = true;
        if (openListener != null) {
            openListener.onStateChanged(this);
        }
    }

    public void closeSpeedDialMenu() {
        if (!menuOpen) {
            return;
        }
        menu.removeAllViews();
        menuOpen = false;
        if (closeListener != null) {
            closeListener.onStateChanged(this);
        }
    }
}
