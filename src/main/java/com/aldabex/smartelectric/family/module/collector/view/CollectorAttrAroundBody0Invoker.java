package com.aldabex.smartelectric.family.module.collector.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CollectorAttrActivity.aroundBody0 with element 0 as the activity and element 1 as JoinPoint; any
 * other order fails the cast.
 */
public class CollectorAttrAroundBody0Invoker extends AroundClosure {
    public CollectorAttrAroundBody0Invoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        com.aldabex.smartelectric.family.module.collector.view.CollectorAttrActivity.aroundBody0((CollectorAttrActivity) args2[0], (JoinPoint) args2[1]);
        return null;
    }
}
