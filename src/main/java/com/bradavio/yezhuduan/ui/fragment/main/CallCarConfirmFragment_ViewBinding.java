/*
 * Connects CallCarConfirmFragment's view fields and click handling to the views found under a
 * source object, and later disconnects them. The constructor looks up each required view by
 * resource id through the Finder and assigns it to the fragment's field. For clickable views it
 * also attaches a debouncing listener that forwards to the fragment's single OnClick method. The
 * views that got listeners are kept in private fields of this binding, since unbind needs them to
 * detach the listeners, including three views the fragment has no field for. unbind may run only
 * once: it nulls the fragment's fields, detaches every listener, then drops target.
 */
package com.bradavio.yezhuduan.ui.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.MapView;
import com.bradavio.yezhuduan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CallCarConfirmFragment_ViewBinding<T extends CallCarConfirmFragment> implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and its null state is
   * what marks the binding as already cleared.
   */
  protected T target;

  /**
   * Views kept only so unbind can remove their click listeners. Each is set once in the
   * constructor.
   */
  private View ivLocationView;

  private View submitView;

  private View llShowPriceView;

  private View mainCarDetialsView;

  /**
   * The fragment has no field for this view or the two below, so these references are the only
   * handle unbind has on them.
   */
  private View ivExpressServiceView;

  private View ivMainShowAllView;

  private View ivRefreshView;

  /**
   * Each lookup throws if the id is missing under source. The typed lookups also throw if the view
   * has an incompatible class. The quoted description appears in that error message, so a layout
   * lacking any of these ids fails here rather than leaving a null field.
   */
  public CallCarConfirmFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is first found as a plain View, then cast into
    // the fragment field, then stored in this binding and given a listener.
    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview_main, "field 'mRecyclerView'", RecyclerView.class);
    target.viewCallCar = finder.findRequiredView(source, R.id.view_call_car, "field 'viewCallCar'");
    target.showRecyclerView = finder.findRequiredViewAsType(source, R.id.framelayout_rv, "field 'showRecyclerView'", AutoRelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'OnClick'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so rapid taps reach OnClick once. Every listener here forwards to the same
    // target.OnClick, passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCarWeight = finder.findRequiredViewAsType(source, R.id.tv_car_weight, "field 'tvCarWeight'", TextView.class);
    target.tvCarStandard = finder.findRequiredViewAsType(source, R.id.tv_car_standard, "field 'tvCarStandard'", TextView.class);
    target.tvCarPrice = finder.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvEstimatedPrice = finder.findRequiredViewAsType(source, R.id.tv_estimated_price, "field 'tvEstimatedPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'OnClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.bottomLinearLayout = finder.findRequiredViewAsType(source, R.id.linear_bottom, "field 'bottomLinearLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_show_price, "field 'llShowPrice' and method 'OnClick'");
    target.llShowPrice = finder.castView(view, R.id.ll_show_price, "field 'llShowPrice'", LinearLayout.class);
    llShowPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mMapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = finder.findRequiredView(source, R.id.main_car_detials, "field 'alltMainCarDetials' and method 'OnClick'");
    target.alltMainCarDetials = finder.castView(view, R.id.main_car_detials, "field 'alltMainCarDetials'", AutoLinearLayout.class);
    mainCarDetialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Only a listener is wanted for this id, so there is no cast and no fragment field is set.
    view = finder.findRequiredView(source, R.id.iv_express_service, "method 'OnClick'");
    ivExpressServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main_showall, "method 'OnClick'");
    ivMainShowAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_refresh, "method 'OnClick'");
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is cleared at the end. A second unbind finds null and
    // throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's view fields lets those views be collected while the fragment lives
    // on. Any later use of them then fails on a null field.
    target.mRecyclerView = null;
    target.viewCallCar = null;
    target.showRecyclerView = null;
    target.ivLocation = null;
    target.tvCarWeight = null;
    target.tvCarStandard = null;
    target.tvCarPrice = null;
    target.tvEstimatedPrice = null;
    target.submit = null;
    target.bottomLinearLayout = null;
    target.llShowPrice = null;
    target.mMapView = null;
    target.alltMainCarDetials = null;

    // Each listener captures target, so removing it stops these views from keeping the fragment
    // reachable. The fields are non-null here because the constructor either set them all or
    // threw.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    llShowPriceView.setOnClickListener(null);
    llShowPriceView = null;
    mainCarDetialsView.setOnClickListener(null);
    mainCarDetialsView = null;
    ivExpressServiceView.setOnClickListener(null);
    ivExpressServiceView = null;
    ivMainShowAllView.setOnClickListener(null);
    ivMainShowAllView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;

    // Set last, after all cleanup, so the check at the top rejects any later call.
    this.target = null;
  }
}
