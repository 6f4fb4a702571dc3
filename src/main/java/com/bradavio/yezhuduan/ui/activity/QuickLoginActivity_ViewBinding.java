/*
 * Finds each view the activity marks with @BindView, casts it to the field's type and assigns it
 * into the activity. It also hooks the three clickable views to the activity's OnClick through
 * debouncing listeners. unbind() undoes this: it nulls the activity's fields, detaches the
 * listeners and drops the target, so a second call throws.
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

public class QuickLoginActivity_ViewBinding<T extends QuickLoginActivity> implements Unbinder {
  /**
   * Set to null by unbind(), and unbind() checks it to detect a repeated call.
   */
  protected T target;

  /**
   * Holds the tv_request_code view only so unbind() can remove its listener.
   */
  private View view2131558736;

  /**
   * Holds the btn_login view only so unbind() can remove its listener.
   */
  private View view2131558705;

  /**
   * Holds the tv_quick_login_agreement view only so unbind() can remove its listener.
   */
  private View view2131558738;

  public QuickLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.llUserAgreement = finder.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'llUserAgreement'", AutoLinearLayout.class);
    target.etLoginTel = finder.findRequiredViewAsType(source, R.id.et_login_tel, "field 'etLoginTel'", EditText.class);
    target.etCheckCode = finder.findRequiredViewAsType(source, R.id.et_login_password, "field 'etCheckCode'", EditText.class);
    // The local view is reused for each clickable view: it is found once, cast into the field,
    // kept for unbind() and then given its listener.
    View view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'OnClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131558705 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvRegister = finder.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_request_code, "field 'tvRequestCode' and method 'OnClick'");
    target.tvRequestCode = finder.castView(view, R.id.tv_request_code, "field 'tvRequestCode'", TextView.class);
    view2131558736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quick_login_agreement, "field 'tvQuickLoginAgreement' and method 'OnClick'");
    target.tvQuickLoginAgreement = finder.castView(view, R.id.tv_quick_login_agreement, "field 'tvQuickLoginAgreement'", TextView.class);
    view2131558738 = view;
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

    target.llUserAgreement = null;
    target.etLoginTel = null;
    target.etCheckCode = null;
    target.btnLogin = null;
    target.tvRegister = null;
    target.tvRequestCode = null;
    target.tvQuickLoginAgreement = null;

    // Listeners are removed through the kept views because the activity's fields that point to
    // them were nulled just above.
    view2131558705.setOnClickListener(null);
    view2131558705 = null;
    view2131558736.setOnClickListener(null);
    view2131558736 = null;
    view2131558738.setOnClickListener(null);
    view2131558738 = null;

    this.target = null;
  }
}
