/*
 * Binds four WaitOrderActivity views by id and routes clicks on right_tv, left_iv and tv_title to
 * target.OnClick through DebouncingOnClickListener. Each clicked view is kept in a field so unbind
 * can remove its listener. unbind nulls the four view fields, the listeners and the target, and
 * throws if it is called a second time.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;

public class WaitOrderActivity_ViewBinding<T extends WaitOrderActivity> implements Unbinder {
  protected T target;

  private View view2131558882;

  private View view2131558883;

  private View view2131558884;

  public WaitOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or of another
    // type.
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDownAddress = finder.findRequiredViewAsType(source, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
    target.tvStartAddress = finder.findRequiredViewAsType(source, R.id.start_address, "field 'tvStartAddress'", TextView.class);
    target.layoutDriverMessage = finder.findRequiredViewAsType(source, R.id.ll_driver_message, "field 'layoutDriverMessage'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.right_tv, "method 'OnClick'");
    view2131558882 = view;
    // The debouncing listener ignores further clicks until the first one is handled, so rapid taps
    // reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_iv, "method 'OnClick'");
    view2131558883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "method 'OnClick'");
    view2131558884 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvDownAddress = null;
    target.tvStartAddress = null;
    target.layoutDriverMessage = null;

    // Listeners are removed before the fields are nulled, since these fields are the only
    // references to the clicked views held here.
    view2131558882.setOnClickListener(null);
    view2131558882 = null;
    view2131558883.setOnClickListener(null);
    view2131558883 = null;
    view2131558884.setOnClickListener(null);
    view2131558884 = null;

    this.target = null;
  }
}
