package com.aldabex.smartelectric.family.module.user.view;

import aspect.JoinPoint;

import closure.AroundClosure;

import android.view.View;

/**
 * Runs the woven body of the WeChat login click in {@link LoginFragment}.
 */
public class WeixinLoginClickInvoker extends AroundClosure {
    public WeixinLoginClickInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        LoginFragment.handleWeixinLoginClick_aroundBody12((LoginFragment) this.a[0], (View) this.a[1], (JoinPoint) this.a[2]);
        return null;
    }
}
