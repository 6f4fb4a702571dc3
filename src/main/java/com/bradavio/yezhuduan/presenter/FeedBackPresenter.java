/*
 * Sends a user's feedback text and phone number, tagged with a user type, and tells the view
 * whether the server accepted it. Loading is shown for the whole request, and the subscription is
 * kept by the RxPresenter base.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.FeedBackContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import rx.Subscription;

/**
 * 反馈
 */

public class FeedBackPresenter extends RxPresenter implements FeedBackContract.FeedBackPresenter {

    private Context mContext;
    private FeedBackContract.View mView;

    public FeedBackPresenter(Context mContext, FeedBackContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * userType sits between userId and token here, unlike most endpoints in these presenters,
     * where token follows userId directly.
     */
    @Override
    public void feedBack(String userId, String userType, String token, String telephone, String contents) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().feedBack(userId, userType, token, telephone, contents), new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.hideL();
                // The String reply is ignored; feedBackSuccess takes no arguments.
                mView.feedBackSuccess();
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.feedBackFail(message);
            }
        });
        addSubscribe(subscription);
    }
}
