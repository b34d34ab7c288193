/*
 * Around-closure that replays a stored call. The state array must hold the activity at index 0,
 * the view at 1 and the join point at 2, or the casts in run throw ClassCastException. run ignores
 * its own args and always returns null.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

/**
 * Unpacks certs as activity, view and JoinPoint, then calls invokeFirstViewBody.
 */
public class RealTimeMethodCallOne extends AroundClosure {
    public RealTimeMethodCallOne(Object[] certs) {
        super(certs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] certs = this.state;
        RealTimeSituationActivity.invokeFirstViewBody((RealTimeSituationActivity)certs[0], (View)certs[1], (JoinPoint)certs[2]);
        return null;
    }
}
