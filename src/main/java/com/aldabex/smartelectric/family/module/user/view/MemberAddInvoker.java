/*
 * Passes its constructor arguments to FrameStack, and on invoke calls onSubmit on the
 * EntMemberAddActivity read from the first element of its stack, returning null.
 */
package com.aldabex.smartelectric.family.module.user.view;

import org.aspectj.lang.JoinPoint;

import app.frames.FrameStack;

public class MemberAddInvoker extends FrameStack {
    public MemberAddInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object invoke(Object[] args) {
        Object[] frame = this.stack;
        // Slot 0 must hold the EntMemberAddActivity. Other types throw ClassCastException.
        ((EntMemberAddActivity) frame[0]).onSubmit();
        return null;
    }
}
