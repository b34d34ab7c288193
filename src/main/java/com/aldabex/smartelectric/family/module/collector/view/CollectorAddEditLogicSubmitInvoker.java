package com.aldabex.smartelectric.family.module.collector.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls onSubmit on element 0, the CollectorAddEditLogicActivity; element 1, the JoinPoint, is not
 * used. Any other type at element 0 fails the cast.
 */
public class CollectorAddEditLogicSubmitInvoker extends AroundClosure {
    public CollectorAddEditLogicSubmitInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        ((CollectorAddEditLogicActivity) args2[0]).onSubmit();
        return null;
    }
}
