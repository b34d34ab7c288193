package com.aldabex.smartelectric.family.module.collector.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CollectorMenuActivity.aroundBody9 with element 0 as the activity and element 1 as JoinPoint; any
 * other order fails the cast.
 */
public class CollectorMenuAroundBody9Invoker extends AroundClosure {
    public CollectorMenuAroundBody9Invoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity.aroundBody9((CollectorMenuActivity) args2[0], (JoinPoint) args2[1]);
        return null;
    }
}
