package com.aldabex.smartelectric.family.module.scene.view;

import H2.c_2;

import K2.a_2;

import android.view.View;

// Closure that runs the woven click body of SceneTimingActivity for the aspect.
public class SceneTimingFirstInvoker extends a_2 {
    public SceneTimingFirstInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        // Slots 0..2 are cast to activity, View and c_2, so the state array must be built in that
        // order.
        SceneTimingActivity sceneTimingActivity = (SceneTimingActivity) this.a[0];
        SceneTimingActivity.firstClickBody(sceneTimingActivity, (View) this.a[1], (c_2) this.a[2]);
        return null;
    }
}
