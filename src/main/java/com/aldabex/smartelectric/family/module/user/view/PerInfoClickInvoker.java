/*
 * Lets SingleClickAspect run PerInfoActivity's onChangeHead handler with the activity and view
 * held in the closure state; the run argument is ignored and null is returned.
 */
package com.aldabex.smartelectric.family.module.user.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

/**
 * Runs the change-head click handler of {@link PerInfoActivity}.
 */
public class PerInfoClickInvoker extends AroundClosure {
    public PerInfoClickInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        ((PerInfoActivity) this.state[0]).onChangeHead((View) this.state[1]);
        return null;
    }
}
