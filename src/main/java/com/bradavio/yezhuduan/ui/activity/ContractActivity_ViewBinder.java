/*
 * Each bind call creates a new ContractActivity_ViewBinding from the finder, target and source,
 * and returns it.
 */
package com.bradavio.yezhuduan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContractActivity_ViewBinder implements ViewBinder<ContractActivity> {
  @Override public Unbinder bind(Finder finder, ContractActivity target, Object source) {
    return new ContractActivity_ViewBinding<>(target, finder, source);
  }
}
