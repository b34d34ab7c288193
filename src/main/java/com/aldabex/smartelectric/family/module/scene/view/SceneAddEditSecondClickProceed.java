/*
 * Holds a stored activity and view so that running this closure calls
 * SceneAddEditActivity.saveScene with them; the arguments passed to run go unused.
 */
package com.aldabex.smartelectric.family.module.scene.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

public class SceneAddEditSecondClickProceed extends AroundClosure {

    public SceneAddEditSecondClickProceed(Object[] arguments) {
        super(arguments);  // 初始化父类的 state 字段
    }

    @Override
    public Object run(Object[] arguments) {
        // 获取参数并调用实际的点击处理方法
        Object[] paramsObj = this.state;
        // state must hold the activity first and the view second; no other element is read.
        SceneAddEditActivity.saveScene((SceneAddEditActivity) paramsObj[0], (View) paramsObj[1]);
        return null;
    }
}
