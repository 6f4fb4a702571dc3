/*
 * Pages a fixed list of prepared views for a ViewPager, with each view serving as its own page
 * key.
 */
package com.bradavio.yezhuduan.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 新特性页面适配器
 */
public class GuideAdapter extends PagerAdapter {
    private ArrayList<View> mViews;

    public GuideAdapter(ArrayList<View> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so destroyItem must remove it before the pager adds it
        // again. Returning the same view lets isViewFromObject's identity check match.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));
    }
}
