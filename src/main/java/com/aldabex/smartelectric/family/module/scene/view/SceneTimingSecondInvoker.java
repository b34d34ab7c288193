package com.aldabex.smartelectric.family.module.scene.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

// Closure that runs the woven click body of SceneTimingActivity for the aspect.
public class SceneTimingSecondInvoker extends AroundClosure {
    public SceneTimingSecondInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SceneTimingActivity sceneTimingActivity = (SceneTimingActivity) this.state[0];
        sceneTimingActivity.onRemove((View) this.state[1]);
        return null;
    }
}
