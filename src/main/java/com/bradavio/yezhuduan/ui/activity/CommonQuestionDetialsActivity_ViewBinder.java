/*
 * Builds the binding that attaches CommonQuestionDetialsActivity's views from a finder and a view
 * source, and returns it as the Unbinder.
 */
package com.bradavio.yezhuduan.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonQuestionDetialsActivity_ViewBinder implements ViewBinder<CommonQuestionDetialsActivity> {
  @Override public Unbinder bind(Finder finder, CommonQuestionDetialsActivity target, Object source) {
    return new CommonQuestionDetialsActivity_ViewBinding<>(target, finder, source);
  }
}
