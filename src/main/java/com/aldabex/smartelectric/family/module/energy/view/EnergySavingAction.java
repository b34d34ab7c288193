/*
 * Lets AspectJ around advice run EnergySavingActivity.onChangeBody later by calling run() on this
 * closure.
 */
package com.aldabex.smartelectric.family.module.energy.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

/**
 * 切面闭包，转发到 {@link EnergySavingActivity#onChangeBody}
 */
public class EnergySavingAction extends AroundClosure {
    public EnergySavingAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        // Arguments come only from the constructor's state array, ordered activity, View,
        // JoinPoint; params is ignored and run always returns null.
        Object[] args = this.state;
        EnergySavingActivity.onChangeBody((EnergySavingActivity) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
