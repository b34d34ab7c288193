package com.aldabex.smartelectric.family.module.collector.view;

import H2.c_2;

import K2.a_2;

/**
 * Calls CollectorAttrActivity.aroundBody1 with element 0 as the activity and element 1 as c_2; any
 * other order fails the cast.
 */
public class CollectorAttrAroundBody1Invoker extends a_2 {
    public CollectorAttrAroundBody1Invoker(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        Object[] args2 = this.a;
        com.aldabex.smartelectric.family.module.collector.view.CollectorAttrActivity.aroundBody1((CollectorAttrActivity) args2[0], (c_2) args2[1]);
        return null;
    }
}
