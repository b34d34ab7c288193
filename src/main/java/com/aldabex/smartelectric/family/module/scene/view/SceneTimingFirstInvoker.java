package com.aldabex.smartelectric.family.module.scene.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

// Closure that runs the woven click body of SceneTimingActivity for the aspect.
public class SceneTimingFirstInvoker extends AroundClosure {
    public SceneTimingFirstInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0..2 hold activity, View and JoinPoint; slots 0 and 1 are cast, so the state array must
        // be built in that order.
        SceneTimingActivity sceneTimingActivity = (SceneTimingActivity) this.state[0];
        sceneTimingActivity.onAdd((View) this.state[1]);
        return null;
    }
}
