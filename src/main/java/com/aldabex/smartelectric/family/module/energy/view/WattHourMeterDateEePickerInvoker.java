/*
 * Turns a stored argument array into a call to WattHourMeterActivity.onDateEe: invoke ignores its
 * own args, casts stack slot 0 to the activity and slot 1 to the View, and returns null.
 */
package com.aldabex.smartelectric.family.module.energy.view;

import org.aspectj.lang.JoinPoint;

import app.frames.FrameStack;

import android.view.View;

public class WattHourMeterDateEePickerInvoker extends FrameStack {
    public WattHourMeterDateEePickerInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object invoke(Object[] args) {
        Object[] state = this.stack;
        ((WattHourMeterActivity)state[0]).onDateEe((View)state[1]);
        return null;
    }
}
