package com.aldabex.smartelectric.family.module.home.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * 环绕通知闭包：执行 HomeViewHelper 中被拦截的方法体
 **/
public class HomePermissionClosure extends AroundClosure {
    /**
     * state is indexed by position: the HomeViewHelper must be at 0 and the JoinPoint at 1, or the casts
     * below throw ClassCastException.
     */
    public HomePermissionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeViewHelper.requestPermissionBody((HomeViewHelper) state[0], (JoinPoint) state[1]);
        // Always returns null, so callers get no value back from this body.
        return null;
    }
}
