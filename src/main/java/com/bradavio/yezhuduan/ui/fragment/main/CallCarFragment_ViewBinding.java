/*
 * Connects CallCarFragment's view fields and click handling to the views found under a source
 * object, and later disconnects them. The constructor resolves each required id through the
 * Finder, casting it into the matching fragment field. For clickable views it also attaches a
 * debouncing listener that forwards to the fragment's single OnClick method. Views that received
 * listeners are also remembered here, because unbind must detach those listeners. The lookups do
 * not depend on each other, so their order only decides which missing id is reported first. unbind
 * is allowed once: it nulls every fragment field it set, removes every listener, and finally
 * clears target.
 */
package com.bradavio.yezhuduan.ui.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.MapView;
import com.bradavio.yezhuduan.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CallCarFragment_ViewBinding<T extends CallCarFragment> implements Unbinder {
  /**
   * The bound fragment. It stays non-null until unbind, and null here means the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Views remembered only so unbind can call setOnClickListener(null) on them. Each is assigned
   * once in the constructor.
   */
  private View ivLocationView;

  private View ivExpressServiceView;

  private View ivMainShowAllView;

  private View mainCarDetialsView;

  private View llTvOrderView;

  private View etStartPointView;

  private View etEndPointView;

  /**
   * This view and ivRefreshView get listeners but have no fragment field, so unbind can reach them
   * only through these references.
   */
  private View ivCommonAddressAddView;

  private View ivRefreshView;

  /**
   * Any missing id throws during construction. Typed lookups also throw when the found view is not
   * of the requested class. The quoted text names the field or method in that error, so a layout
   * change that drops or retypes one of these views fails at bind time.
   */
  public CallCarFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It is found as a plain View, cast into the
    // fragment field, remembered in this binding, then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'OnClick'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    // DebouncingOnClickListener ignores a click arriving while an earlier debounced click is still
    // pending, so a double tap reaches OnClick once. All listeners here call the same
    // target.OnClick with the clicked view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_express_service, "field 'ivExpressService' and method 'OnClick'");
    target.ivExpressService = finder.castView(view, R.id.iv_express_service, "field 'ivExpressService'", ImageView.class);
    ivExpressServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_main_showall, "field 'ivMainShowAll' and method 'OnClick'");
    target.ivMainShowAll = finder.castView(view, R.id.iv_main_showall, "field 'ivMainShowAll'", ImageView.class);
    ivMainShowAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no click handling are found and cast into the fragment in a single call, and
    // nothing about them is kept in this binding.
    target.linearBottom = finder.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    target.viewCallCar = finder.findRequiredView(source, R.id.view_call_car, "field 'viewCallCar'");
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview_main, "field 'mRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.main_car_detials, "field 'alltMainCarDetials' and method 'OnClick'");
    target.alltMainCarDetials = finder.castView(view, R.id.main_car_detials, "field 'alltMainCarDetials'", AutoLinearLayout.class);
    mainCarDetialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mMapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.llMainRecyclerView = finder.findRequiredViewAsType(source, R.id.ll_main_recyclerview, "field 'llMainRecyclerView'", LinearLayout.class);
    target.tvMainNow = finder.findRequiredViewAsType(source, R.id.tv_main_now, "field 'tvMainNow'", TextView.class);
    target.llTvNow = finder.findRequiredViewAsType(source, R.id.ll_tv_now, "field 'llTvNow'", LinearLayout.class);
    target.tvMainOrder = finder.findRequiredViewAsType(source, R.id.tv_main_order, "field 'tvMainOrder'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_tv_order, "field 'llTvOrder' and method 'OnClick'");
    target.llTvOrder = finder.castView(view, R.id.ll_tv_order, "field 'llTvOrder'", LinearLayout.class);
    llTvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mContainerLayout = finder.findRequiredViewAsType(source, R.id.ll_middle_address_container, "field 'mContainerLayout'", LinearLayout.class);
    // The view under tv_start_point is cast to TextView for the etStartPoint field. Any TextView
    // subclass passes this cast, and any other widget class fails it.
    view = finder.findRequiredView(source, R.id.tv_start_point, "field 'etStartPoint' and method 'OnClick'");
    target.etStartPoint = finder.castView(view, R.id.tv_start_point, "field 'etStartPoint'", TextView.class);
    etStartPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_point, "field 'etEndPoint' and method 'OnClick'");
    target.etEndPoint = finder.castView(view, R.id.tv_end_point, "field 'etEndPoint'", TextView.class);
    etEndPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCarWeight = finder.findRequiredViewAsType(source, R.id.tv_car_weight, "field 'tvCarWeight'", TextView.class);
    target.tvCarStandard = finder.findRequiredViewAsType(source, R.id.tv_car_standard, "field 'tvCarStandard'", TextView.class);
    target.tvCarPrice = finder.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    // Only a listener is bound for this id, so no cast happens and no fragment field is written.
    view = finder.findRequiredView(source, R.id.iv_common_address_add, "method 'OnClick'");
    ivCommonAddressAddView = view;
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
    // Held in a local because this.target is nulled at the end. A repeated unbind sees null and
    // throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields keeps the fragment from holding views after they are torn
    // down. Code that touches them afterwards finds null.
    target.ivLocation = null;
    target.ivExpressService = null;
    target.ivMainShowAll = null;
    target.linearBottom = null;
    target.viewCallCar = null;
    target.mRecyclerView = null;
    target.alltMainCarDetials = null;
    target.mMapView = null;
    target.llMainRecyclerView = null;
    target.tvMainNow = null;
    target.llTvNow = null;
    target.tvMainOrder = null;
    target.llTvOrder = null;
    target.mContainerLayout = null;
    target.etStartPoint = null;
    target.etEndPoint = null;
    target.tvCarWeight = null;
    target.tvCarStandard = null;
    target.tvCarPrice = null;
    target.relativeLayout = null;

    // The listeners capture target, so detaching them stops the views from keeping the fragment
    // alive. None of these fields can be null here, since construction either assigned all of them
    // or threw.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    ivExpressServiceView.setOnClickListener(null);
    ivExpressServiceView = null;
    ivMainShowAllView.setOnClickListener(null);
    ivMainShowAllView = null;
    mainCarDetialsView.setOnClickListener(null);
    mainCarDetialsView = null;
    llTvOrderView.setOnClickListener(null);
    llTvOrderView = null;
    etStartPointView.setOnClickListener(null);
    etStartPointView = null;
    etEndPointView.setOnClickListener(null);
    etEndPointView = null;
    ivCommonAddressAddView.setOnClickListener(null);
    ivCommonAddressAddView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;

    // Cleared only after all cleanup has finished, so the guard at the top rejects any later
    // unbind.
    this.target = null;
  }
}
