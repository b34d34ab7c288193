package com.aldabex.smartelectric.family.module.scene.view;

import H2.c_2;

import K2.a_2;

import android.view.View;

// Closure that runs the woven click body of SceneTimingEditActivity for the aspect.
public class SceneTimingEditSecondInvoker extends a_2 {
    public SceneTimingEditSecondInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        SceneTimingEditActivity sceneTimingEditActivity = (SceneTimingEditActivity) this.a[0];
        SceneTimingEditActivity.secondClickBody(sceneTimingEditActivity, (View) this.a[1], (c_2) this.a[2]);
        return null;
    }
}
