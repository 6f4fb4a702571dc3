/*
 * Fills RechargeActivity's bound fields from the layout and casts each view to its field's type.
 * Taps on the Alipay row, the WeChat row and the recharge button go to the activity's OnClick
 * through debouncing listeners. unbind() nulls those fields, removes the three listeners and
 * clears target, so a second call throws.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the btn_rechage view only so unbind() can remove its listener.
   */
  private View view2131558746;

  /**
   * Holds the ll_zhifubao view only so unbind() can remove its listener.
   */
  private View view2131558742;

  /**
   * Holds the ll_weixin view only so unbind() can remove its listener.
   */
  private View view2131558744;

  public RechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The one local is reused for each clickable view: find it, cast it into the field, keep it
    // for unbind(), then attach the listener.
    View view;
    view = finder.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'OnClick'");
    target.llZhifubao = finder.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    view2131558742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'OnClick'");
    target.llWeixin = finder.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    view2131558744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handling are found and typed in one call. A missing id or a wrong type
    // stops binding with an error that names the field.
    target.ivZFB = finder.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZFB'", ImageView.class);
    target.ivWX = finder.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWX'", ImageView.class);
    target.tvmoney = finder.findRequiredViewAsType(source, R.id.money, "field 'tvmoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_rechage, "field 'btnRechage' and method 'OnClick'");
    target.btnRechage = finder.castView(view, R.id.btn_rechage, "field 'btnRechage'", Button.class);
    view2131558746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.edInputmoney = finder.findRequiredViewAsType(source, R.id.ed_inputmoney, "field 'edInputmoney'", EditText.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview_base_service, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target last makes this null check turn a repeated unbind into an
    // IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llZhifubao = null;
    target.llWeixin = null;
    target.ivZFB = null;
    target.ivWX = null;
    target.tvmoney = null;
    target.btnRechage = null;
    target.edInputmoney = null;
    target.mRecyclerView = null;

    view2131558742.setOnClickListener(null);
    view2131558742 = null;
    view2131558744.setOnClickListener(null);
    view2131558744 = null;
    view2131558746.setOnClickListener(null);
    view2131558746 = null;

    this.target = null;
  }
}
