/*
 * Resets a password using a phone verification code. getMobileCode requests the code, and resetPwd
 * submits mobile, password, checkCode and userType in the same order the service takes them. Each
 * request calls showL, calls hideL on both outcomes before the matching view method, and registers
 * its subscription with addSubscribe. No state is kept between the two calls.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.ResetPasswordContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import rx.Subscription;

public class ResetPasswordPresenter extends RxPresenter implements ResetPasswordContract.ResetPasswordPresenter {
    private Context mContext;
    private ResetPasswordContract.View mView;

    public ResetPasswordPresenter(Context mContext, ResetPasswordContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void resetPwd(String mobile, String password, String checkCode, String userType) {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().resetPwd(mobile, password, checkCode, userType), new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String s) {
                        mView.hideL();
                        mView.resetPwdSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.resetPwdFail(message);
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
                        mView.getCheckCodeSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.getCeckCodeFail(message);
                    }
                });
        addSubscribe(subscription);
    }
}
