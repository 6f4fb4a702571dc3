/*
 * Drives two independent requests for LogoutContract.View: logging a user out by id and fetching
 * system dictionary entries of a given type. Both follow the same shape. Each calls showL,
 * subscribes through RxManager.doSubscribe1 with an RxSubscriber built on mContext, calls hideL
 * before the success or failure callback, and registers the Subscription with addSubscribe.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.LogoutContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

public class LogoutPresenter extends RxPresenter implements LogoutContract.LogoutPresenter {
    private Context mContext;
    private LogoutContract.View mView;

    public LogoutPresenter(Context mContext, LogoutContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void logout(String userId) {
        mView.showL();
        // The String payload of a successful logout is ignored; logoutSuccess carries no data.
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().logout(userId), new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.hideL();
                mView.logoutSuccess();
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.logoutFail(message);
            }
        });
        // Registering with addSubscribe keeps this subscription tracked by RxPresenter.
        addSubscribe(subscription);
    }

    @Override
    public void querySysDictUrl(String type) {
        mView.showL();
        // The list is handed to the view unchanged, with no filtering. An empty list still reaches
        // querySysDictUrlSuccess.
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().querySysDict(type), new RxSubscriber<List<SystemDictInfoBean>>(mContext) {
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


}
