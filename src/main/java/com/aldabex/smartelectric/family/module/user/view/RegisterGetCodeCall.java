/*
 * Around closure whose run casts state slot 0 to RegisterActivity and slot 1 to View, then calls
 * onGetCode; run's own args are ignored and it returns null.
 */
package com.aldabex.smartelectric.family.module.user.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

public class RegisterGetCodeCall extends AroundClosure {
  /**
   * 保存目标方法参数的闭包构造
   *
   * @param extra 目标方法的参数
   */
  public RegisterGetCodeCall(Object[] extra) {
    super(extra);
  }

  @Override
  public Object run(Object[] args) {
    ((RegisterActivity) this.state[0]).onGetCode((View) this.state[1]);
    return null;
  }
}
