/*
 * Wires a CallCenterFragment to its layout: the constructor looks up the phone text view and four
 * clickable rows, and unbind reverses each step. All four rows forward to the same target.OnClick
 * with the clicked view, so the fragment must tell them apart by view id.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;

public class CallCenterFragment_ViewBinding<T extends CallCenterFragment> implements Unbinder {
  protected T target;

  private View view2131558822;

  private View view2131558823;

  private View view2131558824;

  private View view2131558825;

  /**
   * Each findRequired call fails when the view is missing from source, and its message names the
   * quoted field or method. The rows are kept in fields only so that unbind can detach their
   * listeners.
   */
  public CallCenterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTel = finder.findRequiredViewAsType(source, R.id.tv_center_tel, "field 'tvCenterTel'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_user_agreement, "method 'OnClick'");
    view2131558822 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_charging_standard, "method 'OnClick'");
    view2131558823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_feed_back, "method 'OnClick'");
    view2131558824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_center_call, "method 'OnClick'");
    view2131558825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, which is why target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTel = null;

    // Removing the listeners drops the anonymous classes that hold target, so the fragment can be
    // released along with its views.
    view2131558822.setOnClickListener(null);
    view2131558822 = null;
    view2131558823.setOnClickListener(null);
    view2131558823 = null;
    view2131558824.setOnClickListener(null);
    view2131558824 = null;
    view2131558825.setOnClickListener(null);
    view2131558825 = null;

    this.target = null;
  }
}
