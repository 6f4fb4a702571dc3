/*
 * Handles login by phone number and one-time code. getMobileCode asks the service for a code for
 * tel, and quickLogin sends modile with checkCode and receives a UserInfoBean. The presenter keeps
 * no state linking the two calls, so the view decides when to call each. Both call showL first,
 * call hideL on either outcome before notifying the view, and hand their subscription to
 * addSubscribe.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.QuickLoginContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import rx.Subscription;

public class QuickLoginPresenter extends RxPresenter implements QuickLoginContract.QuickLoginPresenter {
    private QuickLoginContract.View mView;
    private Context mContext;

    public QuickLoginPresenter(QuickLoginContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void quickLogin(String modile, String checkCode) {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().quickLogin(modile, checkCode), new RxSubscriber<UserInfoBean>(mContext) {
                    @Override
                    protected void _onNext(UserInfoBean userInfoBean) {
                        mView.hideL();
                        mView.onLoginSuccess(userInfoBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.onLoginFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getMobileCode(String tel, String type, String sign) {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().getCode(tel, type, sign), new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object s) {
                        mView.hideL();
                        mView.onGetCodeSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.onGetCodeFail(message);
                    }
                });
        addSubscribe(subscription);
    }
}
