/*
 * Butter Knife binder that creates a CallCenterFragment_ViewBinding, which attaches views from
 * source to the fragment.
 */
package com.bradavio.yezhuduan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CallCenterFragment_ViewBinder implements ViewBinder<CallCenterFragment> {
  @Override
  public Unbinder bind(Finder finder, CallCenterFragment target, Object source) {
    return new CallCenterFragment_ViewBinding<>(target, finder, source);
  }
}
