/*
 * Creates a WaitEvaluateActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.bradavio.yezhuduan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WaitEvaluateActivity_ViewBinder implements ViewBinder<WaitEvaluateActivity> {
  @Override
  public Unbinder bind(Finder finder, WaitEvaluateActivity target, Object source) {
    return new WaitEvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
