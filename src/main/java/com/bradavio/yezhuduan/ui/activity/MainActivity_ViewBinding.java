/*
 * Binds MainActivity's annotated views and title-icon clicks. The constructor looks up each
 * required view on the source and stores it in the target's fields, and it routes left_iv and
 * right_iv clicks through DebouncingOnClickListener to target.onClick. It keeps both clicked views
 * so unbind can detach their listeners and clear every field, after which the binding cannot be
 * reused.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View view2131558936;

  private View view2131558935;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequired lookup fails if the id is absent or of the wrong type. The quoted text
    // names the field or method in that error.
    target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = finder.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    target.mainFragmentContainer = finder.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mainFragmentContainer'", FrameLayout.class);
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.left_iv, "method 'onClick'");
    view2131558936 = view;
    // The debouncing listener ignores rapid repeat clicks before passing the view on to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_iv, "method 'onClick'");
    view2131558935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDrawerLayout = null;
    target.mNavigationView = null;
    target.mainFragmentContainer = null;
    target.viewLine = null;
    target.ivMiddle = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131558936.setOnClickListener(null);
    view2131558936 = null;
    view2131558935.setOnClickListener(null);
    view2131558935 = null;

    this.target = null;
  }
}
