package com.aldabex.smartelectric.family.module.user.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InputDialogSubmitCall extends AroundClosure {
  /**
   * 保存目标方法参数的闭包构造
   *
   * @param extra 目标方法的参数
   */
  public InputDialogSubmitCall(Object[] extra) {
    super(extra);
  }

  @Override
  public Object run(Object[] args) {
    // The flag sits in slot 1 as a boxed Boolean and is unboxed here. The indices must match the
    // state array built in InputDialog.singleClickCommit.
    InputDialog.submit((InputDialog) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint)this.state[2]);
    return null;
  }
}
