/*
 * Implements ButterKnife's ViewBinder by returning a new PersonalInfoFragment_ViewBinding for the
 * given fragment, finder and view source.
 */
package com.bradavio.yezhuduan.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalInfoFragment_ViewBinder implements ViewBinder<PersonalInfoFragment> {
    @Override
    public Unbinder bind(Finder finder, PersonalInfoFragment target, Object source) {
        return new PersonalInfoFragment_ViewBinding<>(target, finder, source);
    }
}
