package com.aldabex.smartelectric.family.module.mswitch.view;

import H2.c_2;

import K2.a_2;

import android.view.View;

/**
 * Unpacks certs as activity, view and c_2, then calls invokeSecondViewBody.
 */
public class RealTimeMethodCallTwo extends a_2 {
    public RealTimeMethodCallTwo(Object[] certs) {
        super(certs);
    }

    @Override
    public Object g(Object[] args) {
        Object[] certs = this.a;
        RealTimeSituationActivity.invokeSecondViewBody((RealTimeSituationActivity)certs[0], (View)certs[1], (c_2)certs[2]);
        return null;
    }
}
