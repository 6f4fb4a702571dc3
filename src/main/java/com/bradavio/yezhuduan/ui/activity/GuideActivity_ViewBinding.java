/*
 * Holds the GuideActivity target without binding any views, so unbind only clears it; calling
 * unbind a second time throws IllegalStateException.
 */
package com.bradavio.yezhuduan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
