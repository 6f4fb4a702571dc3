/*
 * Implements ButterKnife's ViewBinder for QuickLoginActivity. bind only constructs a
 * QuickLoginActivity_ViewBinding for the given finder, target and source.
 */
package com.bradavio.yezhuduan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickLoginActivity_ViewBinder implements ViewBinder<QuickLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, QuickLoginActivity target, Object source) {
    return new QuickLoginActivity_ViewBinding<>(target, finder, source);
  }
}
