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

/**
 * A whole-number field with minus and plus buttons (view_amount) for a value in a range. The
 * buttons move the value by 1; typed text counts once it parses. Values are kept inside the range.
 */
public class AmountViewInt extends LinearLayout {

    /**
     * Told every time the value changes, by the buttons, by typing or by setAmount.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    private final ViewAmountBinding binding;
    private int min = 0;
    private int max = Integer.MAX_VALUE;
    private int amount = 0;
    private boolean updating;
    private OnAmountChangeListener listener;

    public AmountViewInt(Context context) {
        this(context, null);
    }

    public AmountViewInt(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewAmountBinding.inflate(LayoutInflater.from(context), this, true);
        binding.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.btnDecrease.setOnClickListener(v -> setAmount(amount - 1));
        binding.btnIncrease.setOnClickListener(v -> setAmount(amount + 1));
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

    public void setRange(int min, int max) {
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
        setAmount(amount);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    /** The value shown, kept inside the range. */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int value) {
        amount = clamp(value);
        showAmount();
        notifyChange();
    }

    private void onTyped(String text) {
        if (updating) {
            return;
        }
        try {
            amount = clamp(Integer.parseInt(text.trim()));
            notifyChange();
        } catch (NumberFormatException e) {
            // an empty or partial number keeps the last value
        }
    }

    private void showAmount() {
        updating = true;
        binding.etAmount.setText(String.valueOf(amount));
        binding.etAmount.setSelection(binding.etAmount.getText().length());
        updating = false;
    }

    private void notifyChange() {
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }

    private int clamp(int value) {
        return Math.max(min, Math.min(max, value));
    }
}
