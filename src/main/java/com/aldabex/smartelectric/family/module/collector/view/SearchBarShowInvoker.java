package com.aldabex.smartelectric.family.module.collector.view;

import H2.c_2;

import K2.a_2;

/**
 * Element 0 must be a CollectorListFragment and element 1 a c_2, matching the order in i0's state
 * array.
 */
public class SearchBarShowInvoker extends a_2 {
    public SearchBarShowInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        Object[] args2 = this.a;
        com.aldabex.smartelectric.family.module.collector.view.CollectorListFragment.showSearchBar((CollectorListFragment) args2[0], (c_2) args2[1]);
        return null;
    }
}
