/*
 * Connects ForgetPasswordActivity's nine annotated fields to views in source. Clicks on the
 * request-code text, the next button and the confirm button all go to the activity's single
 * OnClick, which tells them apart by view id. The three clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind then nulls every field and the target, after
 * which a second call throws.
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
import com.zhy.autolayout.AutoLinearLayout;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * These three View fields hold the clickable views found in the constructor. They are read only
   * in unbind, to remove the listeners.
   */
  private View view2131558696;

  private View view2131558697;

  private View view2131558701;

  public ForgetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etForgetTel = finder.findRequiredViewAsType(source, R.id.et_forget_tel, "field 'etForgetTel'", EditText.class);
    target.etForgetPassword = finder.findRequiredViewAsType(source, R.id.et_forget_password, "field 'etForgetPassword'", EditText.class);
    // A view that is both a field and a click target is looked up once. castView checks its type
    // for the field, and the same View gets the listener. A missing id or a wrong type fails here,
    // and the quoted text names the field or method involved.
    view = finder.findRequiredView(source, R.id.tv_request_code_forget, "field 'tvRequestCodeForget' and method 'OnClick'");
    target.tvRequestCodeForget = finder.castView(view, R.id.tv_request_code_forget, "field 'tvRequestCodeForget'", TextView.class);
    view2131558696 = view;
    // Each listener passes the clicked view itself, so OnClick can switch on its id to choose the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_forget_next, "field 'btnForgetNext' and method 'OnClick'");
    target.btnForgetNext = finder.castView(view, R.id.btn_forget_next, "field 'btnForgetNext'", Button.class);
    view2131558697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The two layouts are looked up but get no listener. The activity toggles their visibility to
    // move from the code step to the new-password step.
    target.llForgetPassword = finder.findRequiredViewAsType(source, R.id.ll_forget_password, "field 'llForgetPassword'", AutoLinearLayout.class);
    target.etForgetNewPassword = finder.findRequiredViewAsType(source, R.id.et_forget_new_password, "field 'etForgetNewPassword'", EditText.class);
    target.etForgetConfirmPassword = finder.findRequiredViewAsType(source, R.id.et_forget_confirm_password, "field 'etForgetConfirmPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_forget_confirm, "field 'btnForgetConfirm' and method 'OnClick'");
    target.btnForgetConfirm = finder.castView(view, R.id.btn_forget_confirm, "field 'btnForgetConfirm'", Button.class);
    view2131558701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llForgetPasswordAmend = finder.findRequiredViewAsType(source, R.id.ll_forget_password_amend, "field 'llForgetPasswordAmend'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etForgetTel = null;
    target.etForgetPassword = null;
    target.tvRequestCodeForget = null;
    target.btnForgetNext = null;
    target.llForgetPassword = null;
    target.etForgetNewPassword = null;
    target.etForgetConfirmPassword = null;
    target.btnForgetConfirm = null;
    target.llForgetPasswordAmend = null;

    // Each anonymous listener holds target. Removing them keeps a view that outlives the binding
    // from tying the activity down.
    view2131558696.setOnClickListener(null);
    view2131558696 = null;
    view2131558697.setOnClickListener(null);
    view2131558697 = null;
    view2131558701.setOnClickListener(null);
    view2131558701 = null;

    this.target = null;
  }
}
