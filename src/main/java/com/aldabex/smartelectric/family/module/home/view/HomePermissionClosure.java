package com.aldabex.smartelectric.family.module.home.view;

import H2.c_2;

import K2.a_2;

/**
 * 环绕通知闭包：执行 HomeViewHelper 中被拦截的方法体
 **/
public class HomePermissionClosure extends a_2 {
    /**
     * state is indexed by position: the HomeViewHelper must be at 0 and the c_2 at 1, or the casts
     * below throw ClassCastException.
     */
    public HomePermissionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = this.a;
        HomeViewHelper.requestPermissionBody((HomeViewHelper) state[0], (c_2) state[1]);
        // Always returns null, so callers get no value back from this body.
        return null;
    }
}
