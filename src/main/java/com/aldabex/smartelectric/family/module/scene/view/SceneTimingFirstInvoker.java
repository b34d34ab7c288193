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
        // Slots 0..2 are cast to activity, View and JoinPoint, so the state array must be built in that
        // order.
        SceneTimingActivity sceneTimingActivity = (SceneTimingActivity) this.state[0];
        SceneTimingActivity.firstClickBody(sceneTimingActivity, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
