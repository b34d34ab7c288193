package com.aldabex.smartelectric.family.module.user.view;

import aspect.JoinPoint;

import closure.AroundClosure;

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
        AccountCancellationActivity.handleGetCodeAction((AccountCancellationActivity) this.a[0], (View) this.a[1], (JoinPoint) this.a[2]);
        return null;
    }
}
