/*
 * Links a WaitForDrivingActivity's thirteen view fields to views found through a ButterKnife
 * Finder, and gives six views click listeners that all call target.OnClick with the clicked view.
 * Two listener views, the call icon and the price details, also fill fields. left_iv, tv_title,
 * submit and right_tv only get listeners. Each listener view is kept in a private field so unbind
 * can detach it. unbind nulls the fields, clears the six listeners and then the target, and may
 * run only once.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.ui.widgets.StarView;

public class WaitForDrivingActivity_ViewBinding<T extends WaitForDrivingActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields keeps one view that received a listener; four of them hold the only
   * reference to a view the activity has no field for.
   */
  private View view2131558978;

  private View view2131558769;

  private View view2131558936;

  private View view2131558664;

  private View view2131558637;

  private View view2131558937;

  /**
   * A missing id, or a view of the wrong type, makes the findRequired and castView calls throw, so
   * the layout must hold every id used here.
   */
  public WaitForDrivingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvRemind = finder.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.layoutWaitPay = finder.findRequiredViewAsType(source, R.id.ll_wait_pay, "field 'layoutWaitPay'", LinearLayout.class);
    target.tvDriverServiceNum = finder.findRequiredViewAsType(source, R.id.tv_driver_service_num, "field 'tvDriverServiceNum'", TextView.class);
    target.tvDriverAddress = finder.findRequiredViewAsType(source, R.id.tv_driver_address, "field 'tvDriverAddress'", TextView.class);
    target.tvDriverCar = finder.findRequiredViewAsType(source, R.id.tv_driver_car, "field 'tvDriverCar'", TextView.class);
    // One findRequiredView lookup lets the same view fill ivMyDriverCall and take the listener.
    view = finder.findRequiredView(source, R.id.iv_my_driver_call, "field 'ivMyDriverCall' and method 'OnClick'");
    target.ivMyDriverCall = finder.castView(view, R.id.iv_my_driver_call, "field 'ivMyDriverCall'", ImageView.class);
    view2131558978 = view;
    // DebouncingOnClickListener folds rapid repeat clicks into a single doClick before forwarding
    // to target.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.starViewEvaluate = finder.findRequiredViewAsType(source, R.id.star_view, "field 'starViewEvaluate'", StarView.class);
    target.tvMyDriverName = finder.findRequiredViewAsType(source, R.id.tv_my_driver_name, "field 'tvMyDriverName'", TextView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvStartAddress = finder.findRequiredViewAsType(source, R.id.start_address, "field 'tvStartAddress'", TextView.class);
    target.tvDownAddress = finder.findRequiredViewAsType(source, R.id.tv_down_address, "field 'tvDownAddress'", TextView.class);
    // tvPriceDetails is both a field and a click source, handled the same way as the call icon
    // above.
    view = finder.findRequiredView(source, R.id.tv_price_details, "field 'tvPriceDetails' and method 'OnClick'");
    target.tvPriceDetails = finder.castView(view, R.id.tv_price_details, "field 'tvPriceDetails'", TextView.class);
    view2131558769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageDriver is filled from iv_my_driver_header, the id the evaluate screen binds to
    // ivDriverHead.
    target.imageDriver = finder.findRequiredViewAsType(source, R.id.iv_my_driver_header, "field 'imageDriver'", ImageView.class);
    // From here on, views are looked up only to attach listeners, and none of them is stored on
    // the target.
    view = finder.findRequiredView(source, R.id.left_iv, "method 'OnClick'");
    view2131558936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "method 'OnClick'");
    view2131558664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "method 'OnClick'");
    view2131558637 = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call finds target null and throws IllegalStateException, since the last step
    // below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRemind = null;
    target.layoutWaitPay = null;
    target.tvDriverServiceNum = null;
    target.tvDriverAddress = null;
    target.tvDriverCar = null;
    target.ivMyDriverCall = null;
    target.starViewEvaluate = null;
    target.tvMyDriverName = null;
    target.tvTotalPrice = null;
    target.tvStartAddress = null;
    target.tvDownAddress = null;
    target.tvPriceDetails = null;
    target.imageDriver = null;

    // Clearing each listener releases the anonymous listener, which holds target, before the kept
    // view reference is dropped.
    view2131558978.setOnClickListener(null);
    view2131558978 = null;
    view2131558769.setOnClickListener(null);
    view2131558769 = null;
    view2131558936.setOnClickListener(null);
    view2131558936 = null;
    view2131558664.setOnClickListener(null);
    view2131558664 = null;
    view2131558637.setOnClickListener(null);
    view2131558637 = null;
    view2131558937.setOnClickListener(null);
    view2131558937 = null;

    // Nulled last so that the guard at the top rejects any later call.
    this.target = null;
  }
}
