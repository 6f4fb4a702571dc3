/*
 * Implements ButterKnife's ViewBinder for RechargeActivity. bind only constructs a
 * RechargeActivity_ViewBinding with the given finder, target and source.
 */
package com.bradavio.yezhuduan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeActivity_ViewBinder implements ViewBinder<RechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, RechargeActivity target, Object source) {
    return new RechargeActivity_ViewBinding<>(target, finder, source);
  }
}
