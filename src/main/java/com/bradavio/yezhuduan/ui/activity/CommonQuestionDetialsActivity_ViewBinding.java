/*
 * ButterKnife view binder for CommonQuestionDetialsActivity: the constructor looks up the title
 * and profile TextViews and the question RecyclerView by id and assigns them to the activity's
 * fields. unbind clears those fields and then the target.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bradavio.yezhuduan.R;

public class CommonQuestionDetialsActivity_ViewBinding<T extends CommonQuestionDetialsActivity> implements Unbinder {
  protected T target;

  public CommonQuestionDetialsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType fails when the id is missing from the layout, and the description
    // string names the field in that error.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProfile = finder.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.question_rc, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvProfile = null;
    target.mRecyclerView = null;

    // The target reference is dropped last, which marks this binder as unbound.
    this.target = null;
  }
}
