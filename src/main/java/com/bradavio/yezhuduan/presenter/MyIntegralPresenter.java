/*
 * Fetches one page of the user's integral records and reports it to MyIntegralContract.View,
 * either as a single IntegralListBean or as an error message.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.IntegralListBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.MyIntegralContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import rx.Subscription;

public class MyIntegralPresenter extends RxPresenter implements MyIntegralContract.MyIntegralPresenter {
    private Context mContext;
    private MyIntegralContract.View mView;

    public MyIntegralPresenter(Context mContext, MyIntegralContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * The request runs asynchronously. showL is balanced by hideL in both _onNext and _onError,
     * and the Subscription is kept through addSubscribe. Paging values go to myPoint as given,
     * with no checks on zero or negative numbers.
     */
    @Override
    public void myPoint(String userId, String token, int pageSize, int pageNum) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().myPoint(userId, token, pageSize, pageNum), new RxSubscriber<IntegralListBean>(mContext) {
            @Override
            protected void _onNext(IntegralListBean integralListBean) {
                mView.hideL();
                mView.queryPointSuccess(integralListBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.queryPointFail(message);
            }
        });
        addSubscribe(subscription);
    }

}
