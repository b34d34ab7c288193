package com.aldabex.smartelectric.family.module.user.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

/**
 * Closure run by the click aspect. state must be {activity, view, join point} in that order,
 * because run casts the slots by position.
 */
public class PerInfoPhoneEditCall extends AroundClosure {
  /**
   * 保存目标方法参数的闭包构造
   *
   * @param extra 目标方法的参数
   */
  public PerInfoPhoneEditCall(Object[] extra) {
    super(extra);
  }

  @Override
  public Object run(Object[] args) {
    ((PerInfoActivity) this.state[0]).onChangePhone((View) this.state[1]);
    // The target is void, so the closure returns null.
    return null;
  }
}
