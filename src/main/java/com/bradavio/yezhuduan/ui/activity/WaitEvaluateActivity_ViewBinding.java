/*
 * Connects a WaitEvaluateActivity's view fields to views found through a ButterKnife Finder, and
 * undoes that link on unbind. The constructor fills twelve fields on the target. It gives three
 * views (submit, the call icon and left_iv) click listeners that all forward to target.OnClick,
 * and keeps those three views in private fields. unbind may run only once after construction: it
 * nulls the target's fields, detaches the three listeners through the kept views, then drops the
 * target.
 */
package com.bradavio.yezhuduan.ui.activity;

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
import com.bradavio.yezhuduan.ui.widgets.StarView;

public class WaitEvaluateActivity_ViewBinding<T extends WaitEvaluateActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps one view that received a click listener, so unbind can detach
   * it later.
   */
  private View view2131558637;

  private View view2131558978;

  /**
   * Holds left_iv, which gets a listener but has no field on the target, so this is the only
   * reference to it here.
   */
  private View view2131558936;

  /**
   * Each findRequired call throws if the id is absent from source, and the typed lookups and
   * castView throw if the view has another type, so the layout must contain every id used here.
   */
  public WaitEvaluateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // mStarView is filled from star_view_evaluate and starViewEvaluate (below) from star_view; the
    // names cross over, so check the id when editing either.
    target.mStarView = finder.findRequiredViewAsType(source, R.id.star_view_evaluate, "field 'mStarView'", StarView.class);
    target.etEvaluate = finder.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
    target.llEvaluate = finder.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.tvEvaluate = finder.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    // findRequiredView followed by castView is used where the same view also needs a listener, so
    // one lookup serves both the field and setOnClickListener.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'OnClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131558637 = view;
    // DebouncingOnClickListener folds rapid repeat clicks into one doClick; every listener here
    // passes the clicked view to the same target.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvDriverServiceNum = finder.findRequiredViewAsType(source, R.id.tv_driver_service_num, "field 'tvDriverServiceNum'", TextView.class);
    target.tvDriverAddress = finder.findRequiredViewAsType(source, R.id.tv_driver_address, "field 'tvDriverAddress'", TextView.class);
    target.tvDriverCar = finder.findRequiredViewAsType(source, R.id.tv_driver_car, "field 'tvDriverCar'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_my_driver_call, "field 'ivMyDriverCall' and method 'OnClick'");
    target.ivMyDriverCall = finder.castView(view, R.id.iv_my_driver_call, "field 'ivMyDriverCall'", ImageView.class);
    view2131558978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.starViewEvaluate = finder.findRequiredViewAsType(source, R.id.star_view, "field 'starViewEvaluate'", StarView.class);
    target.tvMyDriverName = finder.findRequiredViewAsType(source, R.id.tv_my_driver_name, "field 'tvMyDriverName'", TextView.class);
    target.ivDriverHead = finder.findRequiredViewAsType(source, R.id.iv_my_driver_header, "field 'ivDriverHead'", ImageView.class);
    // left_iv is looked up only to attach its listener; the activity holds no field for it.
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
    // A second call finds target already null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStarView = null;
    target.etEvaluate = null;
    target.llEvaluate = null;
    target.tvEvaluate = null;
    target.submit = null;
    target.tvDriverServiceNum = null;
    target.tvDriverAddress = null;
    target.tvDriverCar = null;
    target.ivMyDriverCall = null;
    target.starViewEvaluate = null;
    target.tvMyDriverName = null;
    target.ivDriverHead = null;

    // Removing each listener also lets go of the anonymous listener, which captures target.
    view2131558637.setOnClickListener(null);
    view2131558637 = null;
    view2131558978.setOnClickListener(null);
    view2131558978 = null;
    view2131558936.setOnClickListener(null);
    view2131558936 = null;

    this.target = null;
  }
}
