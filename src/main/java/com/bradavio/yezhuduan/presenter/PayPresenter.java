/*
 * Drives the payment screen against PayContract.View: it fetches an order string for alipay,
 * settles by cash or balance, reloads order detail and fetches WXPay.DataBean for wxPay. Each
 * method follows one sequence: showL, then subscribing the RetrofitHelper call through
 * RxManager.doSubscribe1 with an RxSubscriber built on mContext. hideL is called before the result
 * or message is handed to the view, and the Subscription is then registered with addSubscribe.
 * Results are passed on unchanged; nothing here starts a payment itself, so the view acts on
 * PayResBean and WXPay.DataBean.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.OrderDetialsBean;
import com.bradavio.yezhuduan.model.bean.PayResBean;
import com.bradavio.yezhuduan.model.bean.YuePayBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.PayContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;
import com.bradavio.yezhuduan.wxpay.WXPay;

import rx.Subscription;

/**
 * <Pre>
 *  .PayPresenter 支付支付详情页面P层
 * </Pre>
 */

public class PayPresenter extends RxPresenter implements PayContract.PayPresenter {

    private Context mContext;
    private PayContract.View mView;

    public PayPresenter(Context mContext, PayContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }


    /**
     * targetId and type go to orderString as given, and the PayResBean reply is delivered through
     * paySuccess.
     */
    @Override
    public void alipay(String targetId, String type) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().orderString(targetId, type), new RxSubscriber<PayResBean>(mContext) {
            @Override
            protected void _onNext(PayResBean payResBean) {
                mView.hideL();
                mView.paySuccess(payResBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.payFail(message);
            }
        });
        addSubscribe(subscription);
    }

    /**
     * amount stays a String end to end, and the presenter does no parsing or range check. The
     * server's String reply is not passed to cashPaySuccess.
     */
    @Override
    public void cashPay(String amount, String orderId, String type) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().cashPaylmp(amount, orderId, type), new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
            mView.hideL();
            mView.cashPaySuccess();
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.cashPayFial(message);
            }
        });
        addSubscribe(subscription);
    }

    /**
     * The YuePayBean reply is passed to yuepaySuccess, and errors reach yuepayFail with hideL
     * called first.
     */
    @Override
    public void yuePay(String orderId, String type) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().yuepay(orderId, 3), new RxSubscriber<YuePayBean>(mContext) {
            @Override
            protected void _onNext(YuePayBean yuePayBean) {
                mView.hideL();
                mView.yuepaySuccess(yuePayBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.yuepayFail(message);
            }
        });
        addSubscribe(subscription);
    }

    /**
     * Same request and callbacks as OrderDetialsPresenter.orderInfoDetail, routed to this screen's
     * view.
     */
    @Override
    public void orderInfoDetail(String userId, String token, String orderId) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().orderInfoDetail(userId, token, orderId), new RxSubscriber<OrderDetialsBean>(mContext) {
            @Override
            protected void _onNext(OrderDetialsBean orderDetialsBean) {
                mView.hideL();
                mView.orderInfoDetailSuccess(orderDetialsBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.orderInfoDetailFail(message);
            }
        });
        addSubscribe(subscription);
    }

    /**
     * type is an int here, while alipay takes it as a String. The WXPay.DataBean reply reaches
     * wxpaySuccess unchanged.
     */
    @Override
    public void wxPay(String targetId, int type) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().wxpay(targetId, type), new RxSubscriber<WXPay.DataBean>(mContext) {
            @Override
            protected void _onNext(WXPay.DataBean dataBean) {
                mView.hideL();
                mView.wxpaySuccess(dataBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.wxpayFail(message);
            }
        });
        addSubscribe(subscription);
    }
}
