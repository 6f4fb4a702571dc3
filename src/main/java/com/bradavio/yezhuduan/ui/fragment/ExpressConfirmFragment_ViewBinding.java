/*
 * Connects ExpressConfirmFragment's annotated fields to views found in the layout and sends clicks
 * on four views to the fragment's OnClick. The constructor looks up each required view, casts it
 * and stores it in the fragment. It also keeps its own reference to each clickable view so
 * unbind() can remove the listeners. unbind() clears all of these and may run only once.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ExpressConfirmFragment_ViewBinding<T extends ExpressConfirmFragment> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are held here so their listeners can be removed in unbind() after the
   * fragment's fields are cleared.
   */
  private View expressConfirmBtnView;

  private View tvAreaDetailsView;

  private View llExpressView;

  private View allServiceAreaView;

  public ExpressConfirmFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvExpressService = finder.findRequiredViewAsType(source, R.id.tv_express_service, "field 'tvExpressService'", TextView.class);
    target.spExpressName = finder.findRequiredViewAsType(source, R.id.sp_express_name, "field 'spExpressName'", Spinner.class);
    // findRequiredView fails with the given description if the ID is absent from the layout; the
    // view is then cast into the field and also wired for clicks.
    view = finder.findRequiredView(source, R.id.express_confirm_btn, "field 'btExpressConfirm' and method 'OnClick'");
    target.btExpressConfirm = finder.castView(view, R.id.express_confirm_btn, "field 'btExpressConfirm'", Button.class);
    expressConfirmBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to the fragment, so
    // submit cannot be sent twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etExpressName = finder.findRequiredViewAsType(source, R.id.et_express_name, "field 'etExpressName'", EditText.class);
    target.etExpressTel = finder.findRequiredViewAsType(source, R.id.et_express_tel, "field 'etExpressTel'", EditText.class);
    target.tvServiceArea = finder.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_area_details, "field 'tvAreaDetails' and method 'OnClick'");
    target.tvAreaDetails = finder.castView(view, R.id.tv_area_details, "field 'tvAreaDetails'", TextView.class);
    tvAreaDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_express, "field 'llExpress' and method 'OnClick'");
    target.llExpress = finder.castView(view, R.id.ll_express, "field 'llExpress'", AutoLinearLayout.class);
    llExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // all_service_area has only a click handler and no field, so it is found but not cast or
    // stored in the fragment.
    view = finder.findRequiredView(source, R.id.all_service_area, "method 'OnClick'");
    allServiceAreaView = view;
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
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExpressService = null;
    target.spExpressName = null;
    target.btExpressConfirm = null;
    target.etExpressName = null;
    target.etExpressTel = null;
    target.tvServiceArea = null;
    target.tvAreaDetails = null;
    target.llExpress = null;

    expressConfirmBtnView.setOnClickListener(null);
    expressConfirmBtnView = null;
    tvAreaDetailsView.setOnClickListener(null);
    tvAreaDetailsView = null;
    llExpressView.setOnClickListener(null);
    llExpressView = null;
    allServiceAreaView.setOnClickListener(null);
    allServiceAreaView = null;

    // Dropping the target last lets the guard above detect a repeated unbind.
    this.target = null;
  }
}
