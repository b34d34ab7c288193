package com.aldabex.smartelectric.family.module.home.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * 环绕通知闭包：执行 HomeViewHelper 中被拦截的方法体
 **/
public class HomeRegionClosure extends AroundClosure {
    /**
     * state must hold the HomeViewHelper at index 0 and the JoinPoint at index 1, matching the casts in
     * g.
     */
    public HomeRegionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeViewHelper.loadRegionBody((HomeViewHelper) state[0], (JoinPoint) state[1]);
        // Always returns null; the region body's outcome is not passed back.
        return null;
    }
}
