/*
 * Requests a page of the user's orders, filtered by an orderStatus string, and passes the returned
 * OrderListBean list to MyOrderInfoContract.View.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.OrderListBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.MyOrderInfoContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

/**
 * <Pre>
 *  .MyOrderInfoPresenter 我的订单详情页面P层
 * </Pre>
 */

public class MyOrderInfoPresenter extends RxPresenter implements MyOrderInfoContract.MyOrderInfoPresenter {

    private Context mContext;
    private MyOrderInfoContract.View mView;

    public MyOrderInfoPresenter(Context mContext, MyOrderInfoContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * orderStatus, pageSize and pageNum are forwarded to myOrderInfo untouched. The presenter
     * holds no paging or filter state, so refreshing or loading more means calling this again with
     * new values. hideL precedes both result callbacks so it always balances the showL issued
     * before the request, and addSubscribe keeps the Subscription.
     */
    @Override
    public void myOrderInfo(String userId, String token, String orderStatus, int pageSize, int pageNum) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().myOrderInfo(userId, token, orderStatus, pageSize, pageNum), new RxSubscriber<List<OrderListBean>>(mContext) {
            @Override
            protected void _onNext(List<OrderListBean> orderListBeen) {
                mView.hideL();
                mView.myOrderInfoSuccess(orderListBeen);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.myOrderInfoFail(message);
            }
        });
        addSubscribe(subscription);
    }
}
