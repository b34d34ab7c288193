package com.aldabex.smartelectric.family.view.preference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenUrlInvoker extends AroundClosure {
    public OpenUrlInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored. Only the constructor state array is read.
        Object[] state = this.state;
        // The state must hold the activity at index 0 and the join point at index 1, as singleClickOpenUrl packs
        // them.
        AboutActivity.openUrl((AboutActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
