/*
 * Entry point ButterKnife uses for CallCarFragment: bind builds the binding that attaches the
 * fragment's views and click listeners and returns it as the Unbinder.
 */
package com.bradavio.yezhuduan.ui.fragment.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CallCarFragment_ViewBinder implements ViewBinder<CallCarFragment> {
  @Override
  public Unbinder bind(Finder finder, CallCarFragment target, Object source) {
    return new CallCarFragment_ViewBinding<>(target, finder, source);
  }
}
