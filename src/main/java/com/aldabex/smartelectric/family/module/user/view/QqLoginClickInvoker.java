package com.aldabex.smartelectric.family.module.user.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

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
        LoginFragment.handleQqLoginClick_aroundBody4((LoginFragment) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
