/*
 * Attaches ContractActivity's two labels and two input fields, and sends clicks on right_tv to its
 * OnClick through a debouncing listener. unbind nulls those fields, detaches the listener and
 * clears target, so a second call throws IllegalStateException.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;

public class ContractActivity_ViewBinding<T extends ContractActivity> implements Unbinder {
  protected T target;

  private View view2131558937;

  public ContractActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvSendTitle = finder.findRequiredViewAsType(source, R.id.tv_send_title, "field 'tvSendTitle'", TextView.class);
    target.tvSendTel = finder.findRequiredViewAsType(source, R.id.tv_send_tel, "field 'tvSendTel'", TextView.class);
    target.etSendName = finder.findRequiredViewAsType(source, R.id.et_send_name, "field 'etSendName'", EditText.class);
    target.etSendTel = finder.findRequiredViewAsType(source, R.id.et_send_tel, "field 'etSendTel'", EditText.class);
    // right_tv has no field on the target; the private reference is the only way unbind can reach
    // it.
    view = finder.findRequiredView(source, R.id.right_tv, "method 'OnClick'");
    view2131558937 = view;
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

    target.tvSendTitle = null;
    target.tvSendTel = null;
    target.etSendName = null;
    target.etSendTel = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    view2131558937.setOnClickListener(null);
    view2131558937 = null;

    this.target = null;
  }
}
