package com.aldabex.smartelectric.family.module.collector.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CollectorMenuActivity.onXianlu with element 0 of the state as the activity and element 1 as the
 * JoinPoint, the order its click wrapper builds the state array in.
 */
public class CollectorMenuXianluInvoker extends AroundClosure {
    public CollectorMenuXianluInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        CollectorMenuActivity.onXianlu((CollectorMenuActivity) args2[0], (JoinPoint) args2[1]);
        return null;
    }
}
