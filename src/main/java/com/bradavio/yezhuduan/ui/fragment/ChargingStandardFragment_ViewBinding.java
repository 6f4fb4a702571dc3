/*
 * Fills the fragment's tvCar and ivCar from source by id, and unbind clears them again.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;

public class ChargingStandardFragment_ViewBinding<T extends ChargingStandardFragment> implements Unbinder {
  protected T target;

  public ChargingStandardFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has a different view type.
    target.tvCar = finder.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.ivCar = finder.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCar = null;
    target.ivCar = null;

    this.target = null;
  }
}
