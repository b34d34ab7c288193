/*
 * An image view that keeps a boolean checked state, flips it on each performClick, and on every
 * real change notifies an optional listener and swaps between two image resources. Click, toggle
 * and setChecked all end in setChecked. Because setChecked returns early for an unchanged value,
 * repeated values touch neither the listener nor the image.
 */
package com.aldabex.smartelectric.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 一个带选中状态监听接口的ImageView，选中状态切换时更换图片
 *
 * @deprecated
 */
@Deprecated
public class CheckableImageView extends androidx.appcompat.widget.AppCompatImageView
        implements Checkable {

    private boolean checked;

    private int checkedImageRes;
    private int uncheckedImageRes;

    private OnCheckChangeListener checkListener;

    public CheckableImageView(Context context) {
        super(context);
        initDefaults();
    }

    public CheckableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    /**
     * Both constructors start unchecked. Since setChecked ignores an unchanged value, no image is
     * set here, and the view shows whatever the layout gave it until the first real change.
     */
    private void initDefaults() {
        checked = false;
        // Hard-coded image resource ids: the first is shown while checked, the second while
        // unchecked.
        checkedImageRes = 2131230950;
        uncheckedImageRes = 2131230951;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean performClick() {
        // The toggle happens before super.performClick, so the listener has fired and the image
        // has changed by the time any OnClickListener runs.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked == this.checked) {
            return;
        }

        this.checked = checked;

        // The field is already updated, so a listener that calls isChecked sees the new value. The
        // image is swapped only after the listener returns.
        if (checkListener != null) {
            checkListener.onCheckChanged(checked);
        }

        setImageResource(checked ? checkedImageRes : uncheckedImageRes);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        checkListener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isChecked);
    }
}
