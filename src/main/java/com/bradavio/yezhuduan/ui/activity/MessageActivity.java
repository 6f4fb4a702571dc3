/*
 * Loads two message lists one after the other and shows the tabbed pager only once both have
 * arrived. initViewsAndEvents fills mList with two empty lists and requests page 1 of system
 * messages with 20 items per page. On success the items are added to slot 0 and the event request
 * is chained. When that succeeds, its items go to slot 1 and MessageAdapter and the tabs are
 * attached. A failure at either step only shows a tip, and the pager then has no adapter.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.MessageBean;
import com.bradavio.yezhuduan.presenter.Contract.MessageContract;
import com.bradavio.yezhuduan.presenter.MessagePresenter;
import com.bradavio.yezhuduan.ui.adapter.MessageAdapter;
import com.bradavio.yezhuduan.util.UserController;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: 系统消息(messageInfo)与活动消息(eventInfo)两页
 */
public class MessageActivity extends BaseMvpActivity implements MessageContract.View {

    /**
     * Set in registePresenter, and initViewsAndEvents calls it straight away, so that assignment
     * must already have happened.
     */
    private MessagePresenter mPresenter;
    /**
     * Slot 0 holds system messages and slot 1 holds event messages. isEventList tests identity
     * against slot 1, so these list objects must stay in place; only their contents change.
     */
    private List<List<MessageBean>> mList = new ArrayList<>();

    @Override
    protected void initViewsAndEvents() {
        initTitle(true, true, false, false, false, R.mipmap.back, "消息中心", -1, null, null);
        registBack();
        mList.add(new ArrayList<MessageBean>());
        mList.add(new ArrayList<MessageBean>());
        mPresenter.messageInfo(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(), 20, 1);
    }

    /** 活动消息页用活动布局 */
    public boolean isEventList(List<MessageBean> list) {
        // Compares references, so an equal copy of the event list does not count, only the very
        // object in slot 1.
        return list == mList.get(1);
    }

    @Override
    public void messageInfoSuccess(List<MessageBean> messageList) {
        // Appends rather than replaces, so a repeated request would show each entry twice.
        mList.get(0).addAll(messageList);
        mPresenter.eventInfo(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(), 20, 1);
    }

    @Override
    public void messageInfoFail(String msg) {
        tip(msg);
    }

    @Override
    public void eventInfoSuccess(List<MessageBean> messageList) {
        mList.get(1).addAll(messageList);
        ViewPager viewPager = (ViewPager) findViewById(R.id.message_vp);
        // A new adapter is built over the same mList each time event messages succeed.
        viewPager.setAdapter(new MessageAdapter(getSupportFragmentManager(), mList));
        ((TabLayout) findViewById(R.id.message_tab)).setupWithViewPager(viewPager);
    }

    @Override
    public void eventInfoFail(String msg) {
        tip(msg);
    }

    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new MessagePresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message;
    }
}
