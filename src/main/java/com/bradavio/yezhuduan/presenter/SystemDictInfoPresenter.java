/*
 * Fetches dictionary data and submits a courier authorization. querySysDict and querySysDictUrl
 * send the very same querySysDict(type) request and differ only in which pair of view callbacks
 * receives the list or the error. This lets one view run two dictionary lookups through the same
 * presenter. expressAuthorize sends ten string fields and treats any String reply as success.
 * Every method calls showL first, calls hideL on both outcomes before notifying the view, and
 * hands its subscription to addSubscribe.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.SystemDictInfoContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

public class SystemDictInfoPresenter extends RxPresenter implements SystemDictInfoContract.SystemDictInoPresenter {
    /**
     * Passed to every RxSubscriber created here.
     */
    private Context mContext;
    private SystemDictInfoContract.View mView;

    public SystemDictInfoPresenter(Context mContext, SystemDictInfoContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void querySysDict(String type) {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().querySysDict(type), new RxSubscriber<List<SystemDictInfoBean>>(mContext) {
                    @Override
                    protected void _onNext(List<SystemDictInfoBean> systemDictInfoBeanList) {
                        mView.hideL();
                        mView.querySysDictSuccess(systemDictInfoBeanList);

                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.querySysDictFail(message);
                    }
                });
        addSubscribe(subscription);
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
    public void expressAuthorize(String userId, String token, String expressName, String expressId, String courierName, String telephone, String address, String lon, String lat, String cityCode) {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create()
                        .expressAuthorize(userId, token, expressName, expressId, courierName, telephone, address, lon,
                                lat, cityCode), new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String s) {
                        mView.hideL();
                        mView.expressAuthorizeSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.expressAuthorizeFail(message);
                    }
                });
        addSubscribe(subscription);
    }
}
