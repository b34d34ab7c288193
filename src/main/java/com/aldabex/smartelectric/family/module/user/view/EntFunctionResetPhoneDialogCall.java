/*
 * Around closure whose run casts state slot 0 to EntFunctionActivity and calls onResetPhone; no
 * other slot is read, run's args are ignored and null is returned.
 */
package com.aldabex.smartelectric.family.module.user.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntFunctionResetPhoneDialogCall extends AroundClosure {
  /**
   * 保存目标方法参数的闭包构造
   *
   * @param extra 目标方法的参数
   */
  public EntFunctionResetPhoneDialogCall(Object[] extra) {
    super(extra);
  }

  @Override
  public Object run(Object[] args) {
    ((EntFunctionActivity) this.state[0]).onResetPhone();
    return null;
  }
}
