package com.aldabex.smartelectric.family.module.scene.view;

import H2.c_2;

import K2.a_2;

import android.view.View;

// Closure that runs the woven click body of SceneTimingActivity for the aspect.
public class SceneTimingSecondInvoker extends a_2 {
    public SceneTimingSecondInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        SceneTimingActivity sceneTimingActivity = (SceneTimingActivity) this.a[0];
        SceneTimingActivity.secondClickBody(sceneTimingActivity, (View) this.a[1], (c_2) this.a[2]);
        return null;
    }
}
