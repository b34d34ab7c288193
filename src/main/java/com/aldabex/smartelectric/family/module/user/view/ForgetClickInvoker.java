/*
 * Carries the fragment, view and join point packed by singleClickForget, so SingleClickAspect can
 * later run openRetrievePassword_aroundBody0 with them.
 */
package com.aldabex.smartelectric.family.module.user.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

/**
 * Runs the woven body of the forget-password click in {@link LoginFragment}.
 */
public class ForgetClickInvoker extends AroundClosure {
    public ForgetClickInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Reads the state in the order singleClickForget packs it and ignores the run argument.
        LoginFragment.openRetrievePassword_aroundBody0((LoginFragment) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
