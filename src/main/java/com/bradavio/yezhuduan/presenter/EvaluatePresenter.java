/*
 * Submits a star rating and comment for an order, and fetches an order's details, both for the
 * same evaluation view. Each call shows loading and subscribes through RxManager with an
 * RxSubscriber. It clears loading on both outcomes, then calls its own success or failure
 * callback. Subscriptions go to the RxPresenter base, and the two requests share no state besides
 * the view, so they can run in either order.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.OrderDetialsBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.EvaluateContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import rx.Subscription;

public class EvaluatePresenter extends RxPresenter implements EvaluateContract.EvaluatePresenter {

    private Context mContext;
    private EvaluateContract.View mView;

    public EvaluatePresenter(Context mContext, EvaluateContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * starLevel travels as a String, so any numeric range is enforced by the view or the server,
     * not here.
     */
    @Override
    public void assessOrder(String userId, String token, String orderId, String starLevel, String comment) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().assessOrder(userId, token, orderId, starLevel, comment),
                new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String s) {
                        mView.hideL();
                        // The server's String reply is passed to the view without any parsing.
                        mView.assessOrderSuccess(s);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.assessOrderFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * orderId comes after token here, while EndOrderPresenter's endOrder takes it before token;
     * each endpoint keeps its own argument order.
     */
    @Override
    public void orderInfoDetail(String userId, String token, String orderId) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().orderInfoDetail(userId, token, orderId),
                new RxSubscriber<OrderDetialsBean>(mContext) {
                    @Override
                    protected void _onNext(OrderDetialsBean orderDetialsBeen) {
                        mView.hideL();
                        // Details go straight to the view after loading is cleared, with the same
                        // ordering as the rating call.
                        mView.orderInfoDetailSuccess(orderDetialsBeen);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.orderInfoDetailFail(message);
                    }
                });
        addSubscribe(subscription);
    }
}
