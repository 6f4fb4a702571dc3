/*
 * Shows the feature guide by placing a new GuideFragment into the fl_container view of the shared
 * activity_container layout, after the base class has set up its views.
 */
package com.bradavio.yezhuduan.ui.activity;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.ui.fragment.GuideFragment;

/**
 * 新特性引导页, 承载 GuideFragment
 */
public class GuideActivity extends BaseMvpActivity {

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new GuideFragment()).commit();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_container;
    }
}
