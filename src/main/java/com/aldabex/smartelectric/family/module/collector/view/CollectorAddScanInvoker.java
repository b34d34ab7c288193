package com.aldabex.smartelectric.family.module.collector.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls onScanAdd (camera permission, then the scan screen) on element 0, the CollectorAddActivity;
 * element 1, the JoinPoint, is not used. Any other type at element 0 fails the cast.
 */
public class CollectorAddScanInvoker extends AroundClosure {
    public CollectorAddScanInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        ((CollectorAddActivity) args2[0]).onScanAdd();
        return null;
    }
}
