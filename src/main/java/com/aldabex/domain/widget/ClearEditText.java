package com.aldabex.domain.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.function.Consumer;
import androidx.core.content.ContextCompat;

import com.aldabex.domain.R;

/**
 * Input field with a clear button at its end while it has focus and text. The check listener
 * hears each time the field loses focus, so the screen can validate what was typed.
 */
public class ClearEditText extends AppCompatEditText {

    public interface OnCheckListener {
        /** status is 1 when the field holds text, 0 when it is empty. */
        void onCheck(int status);
    }

    private OnCheckListener checkListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnCheckListener(OnCheckListener listener) {
        checkListener = listener;
    }

    /** Hears the text after each change, for a search field that filters while typing. */
    public void setSearchTextChange(Consumer<String> listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.accept(s.toString());
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
        if (!focused && checkListener != null) {
            checkListener.onCheck(length() > 0 ? 1 : 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getPaddingEnd() - getCompoundDrawablesRelative()[2].getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClearButton() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                isFocused() && length() > 0 ? ContextCompat.getDrawable(getContext(), R.drawable.input_clear) : null, null);
    }
}
