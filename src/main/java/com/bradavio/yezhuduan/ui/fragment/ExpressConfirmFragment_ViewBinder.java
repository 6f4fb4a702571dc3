/*
 * Factory that creates the ExpressConfirmFragment_ViewBinding for a given fragment and view
 * source.
 */
package com.bradavio.yezhuduan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressConfirmFragment_ViewBinder implements ViewBinder<ExpressConfirmFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressConfirmFragment target, Object source) {
    return new ExpressConfirmFragment_ViewBinding<>(target, finder, source);
  }
}
