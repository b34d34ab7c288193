package com.aldabex.smartelectric.family.module.mswitch.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.aldabex.smartelectric.family.module.mswitch.databinding.ViewAmountBinding;

import java.math.BigDecimal;

/**
 * A number field with minus and plus buttons (view_amount) for a decimal value in a range. The
 * buttons move the value by the step; typed text counts once it parses. Values are kept inside the
 * range.
 */
public class AmountView extends LinearLayout {

    /**
     * Told every time the value changes, by the buttons, by typing or by setAmount.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, float amount);
    }

    private final ViewAmountBinding binding;
    private float min = 0f;
    private float max = Float.MAX_VALUE;
    private float step = 1f;
    private float amount = 0f;
    private boolean updating;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewAmountBinding.inflate(LayoutInflater.from(context), this, true);
        binding.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.btnDecrease.setOnClickListener(v -> setAmount(getAmount() - step));
        binding.btnIncrease.setOnClickListener(v -> setAmount(getAmount() + step));
        binding.etAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                showAmount();
            }
        });
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onTyped(s.toString());
            }
        });
        showAmount();
    }

    public void setRange(float min, float max) {
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
        setAmount(amount);
    }

    public void setStep(float step) {
        this.step = step;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    /** The value shown, kept inside the range. */
    public float getAmount() {
        return amount;
    }

    public void setAmount(float value) {
        amount = clamp(value);
        showAmount();
        notifyChange();
    }

    private void onTyped(String text) {
        if (updating) {
            return;
        }
        try {
            float typed = Float.parseFloat(text.trim());
            amount = clamp(typed);
            notifyChange();
        } catch (NumberFormatException e) {
            // an empty or partial number keeps the last value
        }
    }

    private void showAmount() {
        updating = true;
        binding.etAmount.setText(format(amount));
        binding.etAmount.setSelection(binding.etAmount.getText().length());
        updating = false;
    }

    private void notifyChange() {
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    /** Whole numbers without ".0", others as typed (e.g. 2.5). */
    static String format(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }
}
