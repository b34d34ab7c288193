/*
 * Holds the arguments of a TimePriceSetActivity.cancelTimePrice call so AspectJ around advice can
 * run it through run().
 */
package com.aldabex.smartelectric.family.module.energy.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

/**
 * 切面闭包，转发到 {@link TimePriceSetActivity#cancelTimePrice}
 */
public class TimePriceSetCancelAction extends AroundClosure {
    public TimePriceSetCancelAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        // Only the state array captured at construction feeds the call, in the order activity,
        // View, JoinPoint; params is ignored and the result is null.
        Object[] args = this.state;
        TimePriceSetActivity.cancelTimePrice((TimePriceSetActivity) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
