package com.aldabex.smartelectric.family.module.scene.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

public class SceneLogClickProceed extends AroundClosure {

    public SceneLogClickProceed(Object[] arguments) {
        super(arguments);  // 初始化父类的 state 字段
    }

    @Override
    public Object run(Object[] arguments) {
        // 获取参数并调用实际的点击处理方法
        Object[] paramsObj = this.state;
        // Ignores the run arguments; state must be {fragment, view, join point}, the order singleClickSceneLog
        // builds.
        SceneListFragment.openSceneLog((SceneListFragment) paramsObj[0], (View) paramsObj[1], (JoinPoint) paramsObj[2]);
        return null;
    }
}
