/*
 * Supplies three MyOrderFragment pages to a ViewPager, each built from the order-status string at
 * the same index of the list passed in. The titles array fixes the count at three, so that list
 * needs at least three entries.
 */
package com.bradavio.yezhuduan.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bradavio.yezhuduan.ui.fragment.MyOrderFragment;

import java.util.List;

/**
 * 我的订单适配器
 */
public class MyOrderAdapter extends FragmentPagerAdapter {

    private String[] titles = new String[]{"服务中", "已完成", "已取消"};

    private List<String> mList;

    public MyOrderAdapter(FragmentManager fm, List<String> orderStatusList) {
        super(fm);
        mList = orderStatusList;
    }

    @Override
    public Fragment getItem(int position) {
        return MyOrderFragment.newInstance(mList.get(position));
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
