package com.aldabex.smartelectric.family.module.reportlog.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

import android.view.View;

public class SingleClickInvoker extends AroundClosure {
    public SingleClickInvoker(Object[] state) {
        super(state);
    }

    /**
     * Unpacks state in the order singleClickMsgOption builds it: activity, view, join point. Returns null because
     * the handler is void.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageBoxActivity.handleMsgOption((MessageBoxActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
