/*
 * Supplies a two-page ViewPager: each page is a MessageFragment built from the inner list of
 * MessageBean at the same index, and the titles array gives the tab titles. Because the page count
 * comes from titles and not from the list, the outer list must hold at least two inner lists.
 */
package com.bradavio.yezhuduan.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bradavio.yezhuduan.model.bean.MessageBean;
import com.bradavio.yezhuduan.ui.fragment.MessageFragment;

import java.util.List;

/**
 * 消息中心适配器
 */
public class MessageAdapter extends FragmentPagerAdapter {

    private String[] titles = new String[]{"系统消息", "活动消息"};

    private List<List<MessageBean>> mList;

    public MessageAdapter(FragmentManager fm, List<List<MessageBean>> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for that position yet, so
        // position 0 or 1 picks the matching inner list.
        return MessageFragment.newInstance(mList.get(position));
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
