package com.aldabex.smartelectric.family.module.scene.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

// Closure that runs the woven click body of SceneTimingEditActivity for the aspect.
public class SceneTimingEditFirstInvoker extends AroundClosure {
    public SceneTimingEditFirstInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SceneTimingEditActivity sceneTimingEditActivity = (SceneTimingEditActivity) this.state[0];
        sceneTimingEditActivity.onOk((View) this.state[1]);
        return null;
    }
}
