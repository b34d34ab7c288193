package com.aldabex.smartelectric.family.module.user.view;

import aspect.JoinPoint;

import closure.AroundClosure;

import android.view.View;

/**
 * Runs the woven body of the QQ login click in {@link LoginFragment}.
 */
public class QqLoginClickInvoker extends AroundClosure {
    public QqLoginClickInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LoginFragment.handleQqLoginClick_aroundBody4((LoginFragment) this.a[0], (View) this.a[1], (JoinPoint) this.a[2]);
        return null;
    }
}
