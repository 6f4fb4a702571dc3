/*
 * Entry point ButterKnife uses for CallCarConfirmFragment: bind builds the binding that wires up
 * the fragment's views and returns it as the Unbinder.
 */
package com.bradavio.yezhuduan.ui.fragment.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CallCarConfirmFragment_ViewBinder implements ViewBinder<CallCarConfirmFragment> {
  @Override
  public Unbinder bind(Finder finder, CallCarConfirmFragment target, Object source) {
    return new CallCarConfirmFragment_ViewBinding<>(target, finder, source);
  }
}
