package com.bradavio.yezhuduan.ui.fragment;

import android.view.View;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.MessageBean;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

public class MessageFragment extends BaseMvpFragment {

    public static MessageFragment newInstance(List<MessageBean> list) {
        return new MessageFragment();
    }

    @Override
    protected BasePresenter registrPresenter() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_container;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
