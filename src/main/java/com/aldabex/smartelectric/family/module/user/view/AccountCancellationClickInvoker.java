package com.aldabex.smartelectric.family.module.user.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

/**
 * Runs a woven click body of {@link AccountCancellationActivity}.
 */
public class AccountCancellationClickInvoker extends AroundClosure {
    public AccountCancellationClickInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        AccountCancellationActivity.handleGetCodeAction((AccountCancellationActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
