/*
 * Around-closure whose state array must hold the activity, view and join point at indexes 0 to 2.
 * run ignores its args, forwards those three to invokeSecondViewBody, and always returns null.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

/**
 * Unpacks certs as activity, view and JoinPoint, then calls invokeSecondViewBody.
 */
public class RealTimeMethodCallTwo extends AroundClosure {
    public RealTimeMethodCallTwo(Object[] certs) {
        super(certs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] certs = this.state;
        RealTimeSituationActivity.invokeSecondViewBody((RealTimeSituationActivity)certs[0], (View)certs[1], (JoinPoint)certs[2]);
        return null;
    }
}
