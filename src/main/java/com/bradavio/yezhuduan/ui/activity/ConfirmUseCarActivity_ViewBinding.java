/*
 * ButterKnife binder for ConfirmUseCarActivity that binds no views; it only keeps the target and
 * clears it on unbind.
 */
package com.bradavio.yezhuduan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ConfirmUseCarActivity_ViewBinding<T extends ConfirmUseCarActivity> implements Unbinder {
  protected T target;

  public ConfirmUseCarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    this.target = null;
  }
}
