/*
 * Creates a WaitForDrivingActivity_ViewBinding for the target and source, and returns it as the
 * Unbinder used later to release those bindings.
 */
package com.bradavio.yezhuduan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WaitForDrivingActivity_ViewBinder implements ViewBinder<WaitForDrivingActivity> {
  @Override
  public Unbinder bind(Finder finder, WaitForDrivingActivity target, Object source) {
    return new WaitForDrivingActivity_ViewBinding<>(target, finder, source);
  }
}
