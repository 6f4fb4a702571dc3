/*
 * Order list screen with three tabs backed by MyOrderAdapter, which receives the status codes "1",
 * "2" and "3" in tab order. The TabLayout takes its tab titles from that adapter through
 * setupWithViewPager.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.ui.adapter.MyOrderAdapter;

import java.util.Arrays;

/**
 * 我的订单: 服务中 "1", 已完成 "2", 已取消 "3"
 */
public class MyOrderActivity extends BaseMvpActivity {

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "我的订单", -1, null, null);
        registBack();
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_my_order);
        // The order of this list sets the order of the pages and tabs.
        viewPager.setAdapter(new MyOrderAdapter(getSupportFragmentManager(), Arrays.asList("1", "2", "3")));
        ((TabLayout) findViewById(R.id.tab_my_order)).setupWithViewPager(viewPager);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_order;
    }
}
