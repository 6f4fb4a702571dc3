/*
 * Butter Knife binder that creates a ChargingStandardFragment_ViewBinding, which attaches tv_car
 * and iv_car from source to the fragment.
 */
package com.bradavio.yezhuduan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChargingStandardFragment_ViewBinder implements ViewBinder<ChargingStandardFragment> {
  @Override
  public Unbinder bind(Finder finder, ChargingStandardFragment target, Object source) {
    return new ChargingStandardFragment_ViewBinding<>(target, finder, source);
  }
}
