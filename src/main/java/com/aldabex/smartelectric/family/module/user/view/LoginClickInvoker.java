package com.aldabex.smartelectric.family.module.user.view;

import aspect.JoinPoint;

import closure.AroundClosure;

import android.view.View;

/**
 * Runs the woven body of the login click in {@link LoginFragment}.
 */
public class LoginClickInvoker extends AroundClosure {
    public LoginClickInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LoginFragment.handleLoginClick_aroundBody2((LoginFragment) this.a[0], (View) this.a[1], (JoinPoint) this.a[2]);
        return null;
    }
}
