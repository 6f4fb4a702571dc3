/*
 * Wires FeedBackActivity's views to the layout. The constructor looks up the two EditText fields
 * and the length TextView, and attaches a click listener to the submit view that calls the
 * activity's OnClick. unbind clears all of it. The constructor must run before the activity
 * touches those fields, and unbind may run only once.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  private View view2131558637;

  public FeedBackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etFeedBack = finder.findRequiredViewAsType(source, R.id.give_your_device, "field 'etFeedBack'", EditText.class);
    target.etGiveTel = finder.findRequiredViewAsType(source, R.id.give_your_tel, "field 'etGiveTel'", EditText.class);
    target.tvLength = finder.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    view = finder.findRequiredView(source, R.id.submit, "method 'OnClick'");
    view2131558637 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a single
    // tap calls OnClick once.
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
    // A second unbind finds target null and throws here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etFeedBack = null;
    target.etGiveTel = null;
    target.tvLength = null;

    // The anonymous listener holds target, so it is removed first; otherwise a view that lingers
    // would keep the activity reachable.
    view2131558637.setOnClickListener(null);
    view2131558637 = null;

    this.target = null;
  }
}
