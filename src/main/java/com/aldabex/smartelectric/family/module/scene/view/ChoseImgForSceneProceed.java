/*
 * Bridges AspectJ around advice back to the advised body: the constructor stores the join point
 * arguments, and run ignores its parameter, unpacking the stored activity, string and join point
 * to call backDataBody.
 */
package com.aldabex.smartelectric.family.module.scene.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the advised method of ChoseImgForSceneActivity.
public class ChoseImgForSceneProceed extends AroundClosure {

    public ChoseImgForSceneProceed(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] args0 = state;
        ChoseImgForSceneActivity.backDataBody((ChoseImgForSceneActivity) args0[0], (String) args0[1], (JoinPoint) args0[2]);
        return null;
    }
}
