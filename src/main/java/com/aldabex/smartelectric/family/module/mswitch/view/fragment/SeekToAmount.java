package com.aldabex.smartelectric.family.module.mswitch.view.fragment;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Passes a user's drag on a seek bar to its number field, rounded to whole units; changes the
 * field itself makes are not passed back.
 */
class SeekToAmount implements OnRangeChangedListener {
    interface Target {
        void setAmount(float value);
    }

    private final Target target;

    SeekToAmount(Target target) {
        this.target = target;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        if (isFromUser) {
            target.setAmount(Math.round(leftValue));
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }
}
