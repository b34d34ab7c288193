package com.aldabex.smartelectric.family.module.home.view;

import H2.c_2;

import K2.a_2;

/**
 * 环绕通知闭包：执行 HomeViewHelper 中被拦截的方法体
 **/
public class HomeStatisticsClosure extends a_2 {
    /**
     * state is indexed by position: the HomeViewHelper must be at 0 and the c_2 at 1, or the casts
     * throw ClassCastException.
     */
    public HomeStatisticsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        HomeViewHelper.loadStatisticsBody((HomeViewHelper) state[0], (c_2) state[1]);
        // Always returns null; the statistics body's outcome is not passed back.
        return null;
    }
}
