package com.aldabex.smartelectric.family.module.collector.view;

import H2.c_2;

import K2.a_2;

/**
 * Calls CollectorMenuActivity.aroundBody2 with element 0 as the activity and element 1 as c_2; any
 * other order fails the cast.
 */
public class CollectorMenuAroundBody2Invoker extends a_2 {
    public CollectorMenuAroundBody2Invoker(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        Object[] args2 = this.a;
        com.aldabex.smartelectric.family.module.collector.view.CollectorMenuActivity.aroundBody2((CollectorMenuActivity) args2[0], (c_2) args2[1]);
        return null;
    }
}
