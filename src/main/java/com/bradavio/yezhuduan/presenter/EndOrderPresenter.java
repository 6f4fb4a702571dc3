/*
 * Sends an end-order request for an order id and type. It shows loading while the request runs,
 * then passes either the returned EndOrderBean or an error message to the view. The Subscription
 * is registered with the RxPresenter base.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.EndOrderBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.EndOrderContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import rx.Subscription;

/**
 * 结束订单计费
 */

public class EndOrderPresenter extends RxPresenter implements EndOrderContract.EndOrderPresenter {

    private Context mContext;
    private EndOrderContract.View mView;

    public EndOrderPresenter(Context mContext, EndOrderContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * type is forwarded unchanged as the last endpoint argument; its accepted values are decided
     * by the server, not checked here.
     */
    @Override
    public void endOrder(String userId, String orderId, String token, String type) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().endOrder(userId, orderId, token, type), new RxSubscriber<EndOrderBean>(mContext) {
            @Override
            protected void _onNext(EndOrderBean endOrderBean) {
                // Both callbacks clear loading first, so the indicator set by showL is reset on
                // either outcome.
                mView.hideL();
                mView.endOrderSuccess(endOrderBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.endOrderFail(message);
            }
        });
        addSubscribe(subscription);
    }
}
