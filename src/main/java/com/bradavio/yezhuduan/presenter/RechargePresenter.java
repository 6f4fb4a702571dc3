/*
 * Starts top-up payments. alipay calls the Recharge service method and wxpay calls wxRecharge,
 * each with userId and money. Each passes the returned ChargeBean to its own success callback, or
 * the error message to its own failure callback. Both call showL first, call hideL on either
 * outcome, and register the subscription with addSubscribe. recharge is a separate local check on
 * the amount and makes no request.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.github.obsessive.library.utils.ToastUtils;
import com.bradavio.yezhuduan.model.bean.ChargeBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.RechageContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import rx.Subscription;

public class RechargePresenter extends RxPresenter implements RechageContract.RechargePresenter {
    private RechageContract.View mView;
    private Context mContext;

    public RechargePresenter(RechageContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so either shows the toast
     * through the stored context. The method returns after this check and sends no request in any
     * case.
     */
    public void recharge(String money) {
        if (TextUtils.isEmpty(money)) {
            ToastUtils.toast(mContext, "充值金额不能为空");
        }
    }

    @Override
    public void alipay(String userId, String money) {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().Recharge(userId, money), new RxSubscriber<ChargeBean>(mContext) {
                    @Override
                    protected void _onNext(ChargeBean payResBean) {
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

    @Override
    public void wxpay(String userId, String money) {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().wxRecharge(userId, money), new RxSubscriber<ChargeBean>(mContext) {
                    @Override
                    protected void _onNext(ChargeBean dataBean) {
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
