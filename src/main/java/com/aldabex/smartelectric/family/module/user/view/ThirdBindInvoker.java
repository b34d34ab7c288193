/*
 * Invokes ThridBindActivity.onCommit for an AspectJ around closure. state[0] must hold the
 * activity and state[1] the View; run ignores its argument and returns null.
 */
package com.aldabex.smartelectric.family.module.user.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThirdBindInvoker extends AroundClosure {
    public ThirdBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] ps) {
        Object[] state = this.state;
        ((ThridBindActivity) state[0]).onCommit((View) state[1]);
        return null;
    }
}
