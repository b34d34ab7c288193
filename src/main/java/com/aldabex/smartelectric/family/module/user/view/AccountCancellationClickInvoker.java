/*
 * Lets SingleClickAspect run AccountCancellationActivity's onGetCode handler later, with the
 * activity and the clicked view kept in the closure state.
 */
package com.aldabex.smartelectric.family.module.user.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

/**
 * Runs the get-code click handler of {@link AccountCancellationActivity}.
 */
public class AccountCancellationClickInvoker extends AroundClosure {
    public AccountCancellationClickInvoker(Object[] objArr) {
        super(objArr);
    }

    /**
     * The argument array is ignored; state[0] and state[1] must hold the activity and the view, in
     * that order.
     */
    @Override
    public Object run(Object[] objArr) {
        ((AccountCancellationActivity) this.state[0]).onGetCode((View) this.state[1]);
        return null;
    }
}
