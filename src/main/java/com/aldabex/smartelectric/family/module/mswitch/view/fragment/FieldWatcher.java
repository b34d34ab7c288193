package com.aldabex.smartelectric.family.module.mswitch.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a field's number in its parameter while the user types; text that is no number is
 * ignored.
 */
class FieldWatcher implements TextWatcher {
    interface Target {
        void set(float value);
    }

    private final Target target;

    FieldWatcher(Target target) {
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Float value = ParamFormat.parse(s);
        if (value != null) {
            target.set(value);
        }
    }
}
