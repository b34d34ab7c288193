package com.aldabex.smartelectric.family.module.scene.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

// Closure that runs the woven click body of SceneTimingEditActivity for the aspect.
public class SceneTimingEditSecondInvoker extends AroundClosure {
    public SceneTimingEditSecondInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SceneTimingEditActivity sceneTimingEditActivity = (SceneTimingEditActivity) this.state[0];
        sceneTimingEditActivity.onCheck((View) this.state[1]);
        return null;
    }
}
