/*
 * Binds GuideFragment's pager, indicator container and next button, and routes clicks on the
 * button to goNext2Adver. unbind clears them again and may run only once.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;

public class GuideFragment_ViewBinding<T extends GuideFragment> implements Unbinder {
  protected T target;

  private View view2131559076;

  public GuideFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.guidePages, "field 'mViewPager'", ViewPager.class);
    target.viewPoints = finder.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewPoints'", ViewGroup.class);
    // The same looked-up view is cast into the tvNext field and is also given the click listener,
    // so one lookup serves both bindings.
    view = finder.findRequiredView(source, R.id.next, "field 'tvNext' and method 'goNext2Adver'");
    target.tvNext = finder.castView(view, R.id.next, "field 'tvNext'", TextView.class);
    view2131559076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext2Adver(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target last makes a second unbind throw rather than touch fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.viewPoints = null;
    target.tvNext = null;

    // Detaching the listener lets the fragment held by the anonymous listener be released.
    view2131559076.setOnClickListener(null);
    view2131559076 = null;

    this.target = null;
  }
}
