/*
 * Creates a WaitOrderActivity_ViewBinding for the target and source, and returns it as the
 * Unbinder used later to release those bindings.
 */
package com.bradavio.yezhuduan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WaitOrderActivity_ViewBinder implements ViewBinder<WaitOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, WaitOrderActivity target, Object source) {
    return new WaitOrderActivity_ViewBinding<>(target, finder, source);
  }
}
