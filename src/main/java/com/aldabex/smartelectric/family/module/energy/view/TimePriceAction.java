/*
 * Wraps TimePriceActivity.onEditBody in an AspectJ AroundClosure so around advice can run that
 * handler through run().
 */
package com.aldabex.smartelectric.family.module.energy.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

/**
 * 切面闭包，转发到 {@link TimePriceActivity#onEditBody}
 */
public class TimePriceAction extends AroundClosure {
    public TimePriceAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        // The state array must hold the activity, the View and the JoinPoint at indexes 0 to 2, or
        // the casts fail; params goes unused.
        Object[] args = this.state;
        TimePriceActivity.onEditBody((TimePriceActivity) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
