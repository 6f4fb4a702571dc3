/*
 * Binds LoginActivity's two input fields and four clickable views to the layout. The login button
 * and the quick-login, forget-password and register texts all go to the activity's single OnClick,
 * which dispatches on view id. Each clickable view is also saved privately so unbind can strip its
 * listener. unbind then nulls the six fields and the target, and a repeated call throws.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views for unbind only, and they are set in the same order
   * the listeners are attached.
   */
  private View view2131558705;

  private View view2131558706;

  private View view2131558707;

  private View view2131558708;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The text fields need only lookup and a type check, since the activity reads their text
    // rather than reacting to clicks on them.
    target.etLoginTel = finder.findRequiredViewAsType(source, R.id.et_login_tel, "field 'etLoginTel'", EditText.class);
    target.etLoginPassword = finder.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    // findRequiredView fails at once when the id is absent, so a layout missing any of these views
    // breaks at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'OnClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131558705 = view;
    // A debouncing listener swallows rapid repeat taps, so a double tap does not call submit or
    // readyGo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quick_login, "field 'tvQuickLogin' and method 'OnClick'");
    target.tvQuickLogin = finder.castView(view, R.id.tv_quick_login, "field 'tvQuickLogin'", TextView.class);
    view2131558706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'OnClick'");
    target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131558707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'OnClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131558708 = view;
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
    // target is null only after a completed unbind, so this check stops a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etLoginTel = null;
    target.etLoginPassword = null;
    target.btnLogin = null;
    target.tvQuickLogin = null;
    target.tvForgetPassword = null;
    target.tvRegister = null;

    // Each listener captures target. Clearing it lets the activity be collected even if a view
    // lingers.
    view2131558705.setOnClickListener(null);
    view2131558705 = null;
    view2131558706.setOnClickListener(null);
    view2131558706 = null;
    view2131558707.setOnClickListener(null);
    view2131558707 = null;
    view2131558708.setOnClickListener(null);
    view2131558708 = null;

    this.target = null;
  }
}
