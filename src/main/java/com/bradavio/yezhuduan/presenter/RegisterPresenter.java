/*
 * Backs the sign-up screen with three independent requests: getMobileCode asks for a verification
 * code, register submits the account, and querySysDictUrl loads dictionary entries of a given type
 * through the querySysDict service. Each method calls showL, then calls hideL in both the success
 * and the error path before the matching view method, and passes its subscription to addSubscribe.
 * The presenter holds only the context and the view, so any ordering, such as requesting a code
 * before registering, is left to the view.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.model.bean.UserTokenBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.RegisterContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

public class RegisterPresenter extends RxPresenter implements RegisterContract.RegisterPresenter {
    private Context mContext;
    private RegisterContract.View mView;

    public RegisterPresenter(Context mContext, RegisterContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }


    @Override
    public void register(String mobile, String checkCode, String password, String adCode) {
        mView.showL();
        Subscription mSubscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().register(mobile, password, checkCode, adCode), new RxSubscriber<UserTokenBean>(mContext) {
                    @Override
                    protected void _onNext(UserTokenBean userTokenBean) {
                        mView.hideL();
                        mView.registerSuccess(userTokenBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.registerFail(message);
                    }
                });
        addSubscribe(mSubscription);
    }

    @Override
    public void querySysDictUrl(String type) {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().querySysDict(type), new RxSubscriber<List<SystemDictInfoBean>>(mContext) {
                    @Override
                    protected void _onNext(List<SystemDictInfoBean> systemDictInfoBeanList) {
                        mView.hideL();
                        mView.querySysDictUrlSuccess(systemDictInfoBeanList);

                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.querySysDictUrlFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getMobileCode(String tel, String type, String sign) {
        mView.showL();
        Subscription mSubscription = RxManager.getInstance()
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
        addSubscribe(mSubscription);
    }


}
