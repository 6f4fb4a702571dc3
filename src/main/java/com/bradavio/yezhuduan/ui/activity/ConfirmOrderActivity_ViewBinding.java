/*
 * Connects the order confirmation activity's layout to its fields and sends clicks on sixteen
 * views to its single OnClick method. The constructor looks up each view by resource id in source
 * and stores twenty of them in the target's fields. It also keeps a private reference to every
 * clickable view. unbind reverses both steps and then clears target. Every lookup is a required
 * one, so a missing id or a wrong view type fails while binding, not later on use.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These view fields hold clicked views only so unbind can detach their listeners; nothing else
   * reads them.
   */
  private View view2131558676;

  private View view2131558939;

  private View view2131558941;

  private View view2131558943;

  private View view2131558968;

  private View view2131558674;

  private View view2131558682;

  private View view2131558955;

  private View view2131558957;

  private View view2131558668;

  private View view2131558671;

  private View view2131558942;

  private View view2131559120;

  private View view2131559121;

  private View view2131558937;

  private View view2131558936;

  public ConfirmOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that also needs a click listener; views that only fill a field go
    // through findRequiredViewAsType directly.
    View view;
    // The description string is used only in the error message when the id is missing.
    view = finder.findRequiredView(source, R.id.give_change, "field 'LLGiveChange' and method 'OnClick'");
    // castView checks the found view against LinearLayout before assigning it, and the same view
    // object is then kept for unbind.
    target.LLGiveChange = finder.castView(view, R.id.give_change, "field 'LLGiveChange'", LinearLayout.class);
    view2131558676 = view;
    // Every listener forwards the clicked view to the target's OnClick, so that one handler has to
    // tell the sixteen sources apart by view id. The debouncing base class drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Display-only fields get no listener, so they need no private reference.
    target.tvStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.mContainerLayout = finder.findRequiredViewAsType(source, R.id.ll_middle_address_container, "field 'mContainerLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_start_point, "field 'etStartPoint' and method 'OnClick'");
    // etStartPoint is cast to TextView, not EditText, so the target field's declared type has to
    // accept a TextView.
    target.etStartPoint = finder.castView(view, R.id.tv_start_point, "field 'etStartPoint'", TextView.class);
    view2131558939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_point, "field 'etEndPoint' and method 'OnClick'");
    target.etEndPoint = finder.castView(view, R.id.tv_end_point, "field 'etEndPoint'", TextView.class);
    view2131558941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvSendName = finder.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvReceiverName = finder.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_choose_driver, "field 'ivChooseDriver' and method 'OnClick'");
    target.ivChooseDriver = finder.castView(view, R.id.iv_choose_driver, "field 'ivChooseDriver'", ImageView.class);
    view2131558943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_send_my_driver, "field 'ivSendMyDriver' and method 'OnClick'");
    target.ivSendMyDriver = finder.castView(view, R.id.iv_send_my_driver, "field 'ivSendMyDriver'", ImageView.class);
    view2131558968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvBaseService = finder.findRequiredViewAsType(source, R.id.tv_base_service, "field 'tvBaseService'", TextView.class);
    target.tvUpdateService = finder.findRequiredViewAsType(source, R.id.tv_update_service, "field 'tvUpdateService'", TextView.class);
    // The only EditText in this binding; the target reads the remark text from it.
    target.etRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvCouponPrice = finder.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvEstimatedPrice = finder.findRequiredViewAsType(source, R.id.tv_estimated_price, "field 'tvEstimatedPrice'", TextView.class);
    target.tvChanges = finder.findRequiredViewAsType(source, R.id.tv_changes, "field 'tvChanges'", TextView.class);
    target.tvReducePrice = finder.findRequiredViewAsType(source, R.id.tv_reduce_price, "field 'tvReducePrice'", TextView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ivTimeGo = finder.findRequiredViewAsType(source, R.id.iv_time_go, "field 'ivTimeGo'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'OnClick'");
    target.llCoupon = finder.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    view2131558674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on, views are bound for clicks only. The target has no field for them, so these
    // private references are the only way unbind can reach them.
    view = finder.findRequiredView(source, R.id.submit_order, "method 'OnClick'");
    view2131558682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_base_service, "method 'OnClick'");
    view2131558955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_update, "method 'OnClick'");
    view2131558957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_picktime_start, "method 'OnClick'");
    view2131558668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_picktime_end, "method 'OnClick'");
    view2131558671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_common_address_add, "method 'OnClick'");
    view2131558942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_send, "method 'OnClick'");
    view2131559120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_receiver, "method 'OnClick'");
    view2131559121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_tv, "method 'OnClick'");
    view2131558937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_iv, "method 'OnClick'");
    view2131558936 = view;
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
    // Makes unbind single-use: after the first call target is null, and any later call throws
    // instead of hitting null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the target's references to the views so they are not touched after unbinding.
    target.LLGiveChange = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.mContainerLayout = null;
    target.etStartPoint = null;
    target.etEndPoint = null;
    target.tvSendName = null;
    target.tvReceiverName = null;
    target.ivChooseDriver = null;
    target.ivSendMyDriver = null;
    target.tvBaseService = null;
    target.tvUpdateService = null;
    target.etRemark = null;
    target.tvCouponPrice = null;
    target.tvEstimatedPrice = null;
    target.tvChanges = null;
    target.tvReducePrice = null;
    target.tvTotalPrice = null;
    target.ivTimeGo = null;
    target.llCoupon = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them on the views would keep the activity reachable from its views.
    view2131558676.setOnClickListener(null);
    view2131558676 = null;
    view2131558939.setOnClickListener(null);
    view2131558939 = null;
    view2131558941.setOnClickListener(null);
    view2131558941 = null;
    view2131558943.setOnClickListener(null);
    view2131558943 = null;
    view2131558968.setOnClickListener(null);
    view2131558968 = null;
    view2131558674.setOnClickListener(null);
    view2131558674 = null;
    view2131558682.setOnClickListener(null);
    view2131558682 = null;
    view2131558955.setOnClickListener(null);
    view2131558955 = null;
    view2131558957.setOnClickListener(null);
    view2131558957 = null;
    view2131558668.setOnClickListener(null);
    view2131558668 = null;
    view2131558671.setOnClickListener(null);
    view2131558671 = null;
    view2131558942.setOnClickListener(null);
    view2131558942 = null;
    view2131559120.setOnClickListener(null);
    view2131559120 = null;
    view2131559121.setOnClickListener(null);
    view2131559121 = null;
    view2131558937.setOnClickListener(null);
    view2131558937 = null;
    view2131558936.setOnClickListener(null);
    view2131558936 = null;

    // Cleared last, and that is what makes the guard above reject a second call.
    this.target = null;
  }
}
