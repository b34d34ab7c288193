package com.aldabex.smartelectric.family.module.home.view;

import H2.c_2;

import K2.a_2;

/**
 * 环绕通知闭包：执行 HomeViewHelper 中被拦截的方法体
 **/
public class HomeRegionClosure extends a_2 {
    /**
     * state must hold the HomeViewHelper at index 0 and the c_2 at index 1, matching the casts in
     * g.
     */
    public HomeRegionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        HomeViewHelper.loadRegionBody((HomeViewHelper) state[0], (c_2) state[1]);
        // Always returns null; the region body's outcome is not passed back.
        return null;
    }
}
