/*
 * Drives the driver page: it pages through nearby drivers and the user's own drivers, adds a
 * driver, and loads dictionary entries. Each method subscribes a request through doSubscribe1 and
 * routes the unwrapped result or error text to its own pair of view callbacks. None of them
 * touches the loader, unlike the question presenters. Every subscription is registered, so
 * unSubscribe cancels any request still in flight.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.MyDriverBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.MyDriverContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

/**
 * 我的司机页面
 */
public class MyDriverPresenter extends RxPresenter implements MyDriverContract.MyDriverPresenter {

    private Context mContext;
    private MyDriverContract.View mView;

    public MyDriverPresenter(Context mContext, MyDriverContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void nearDrivers(String userId, String token, String lat, String lng, String typeId, int pageNo, int pageSize) {
        // Passes lat before lng and pageNo before pageSize, matching the positions in
        // ApiService.nearDrivers.
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().nearDrivers(userId, token, lat, lng, typeId, pageNo, pageSize),
                new RxSubscriber<List<MyDriverBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MyDriverBean> myDriverBeen) {
                        mView.queryNearDriverSuccess(myDriverBeen);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.queryNearDriverFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void addMyDriver(String userId, String token, final String driverId) {
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().addMyDriver(userId, token, driverId),
                new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String s) {
                        // The server's string res is ignored; the view gets back the id it asked
                        // to add.
                        mView.addDriverSuccess(driverId);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.addDriverFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void myDrivers(String userId, String token, int pageNo, int pageSize) {
        // Same pageNo-then-pageSize order as ApiService.myDrivers.
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().myDrivers(userId, token, pageNo, pageSize),
                new RxSubscriber<List<MyDriverBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MyDriverBean> myDriverBeen) {
                        mView.queryMyDriverSuccess(myDriverBeen);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.queryMyDriverFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void querySysDictUrl(String type) {
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().querySysDict(type),
                new RxSubscriber<List<SystemDictInfoBean>>(mContext) {
                    @Override
                    protected void _onNext(List<SystemDictInfoBean> systemDictInfoBeanList) {
                        mView.querySysDictUrlSuccess(systemDictInfoBeanList);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.querySysDictUrlFail(message);
                    }
                });
        // Registered like the others, so a page that calls unSubscribe drops the dictionary
        // result.
        addSubscribe(subscription);
    }
}
