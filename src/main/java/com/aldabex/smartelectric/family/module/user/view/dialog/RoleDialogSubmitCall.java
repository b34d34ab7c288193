package com.aldabex.smartelectric.family.module.user.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoleDialogSubmitCall extends AroundClosure {
  /**
   * 保存目标方法参数的闭包构造
   *
   * @param extra 目标方法的参数
   */
  public RoleDialogSubmitCall(Object[] extra) {
    super(extra);
  }

  @Override
  public Object run(Object[] args) {
    // state is {dialog, join point}, matching the array built in RoleDialog.singleClickCommit.
    RoleDialog.submit((RoleDialog) this.state[0], (JoinPoint)this.state[1]);
    return null;
  }
}
