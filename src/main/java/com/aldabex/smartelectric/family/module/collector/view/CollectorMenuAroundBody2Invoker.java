package com.aldabex.smartelectric.family.module.collector.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CollectorMenuActivity.aroundBody2 with element 0 as the activity and element 1 as JoinPoint; any
 * other order fails the cast.
 */
public class CollectorMenuAroundBody2Invoker extends AroundClosure {
    public CollectorMenuAroundBody2Invoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity.aroundBody2((CollectorMenuActivity) args2[0], (JoinPoint) args2[1]);
        return null;
    }
}
