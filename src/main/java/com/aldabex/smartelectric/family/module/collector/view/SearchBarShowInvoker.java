package com.aldabex.smartelectric.family.module.collector.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Element 0 must be a CollectorListFragment and element 1 a JoinPoint, matching the order in singleClickOpenSearch's state
 * array.
 */
public class SearchBarShowInvoker extends AroundClosure {
    public SearchBarShowInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args2 = this.state;
        com.aldabex.smartelectric.family.module.collector.view.CollectorListFragment.showSearchBar((CollectorListFragment) args2[0], (JoinPoint) args2[1]);
        return null;
    }
}
