/*
 * Backs an express screen with four requests: two reads of the system dictionary for a type, a
 * submission of an express company and courier's name, phone, address and location, and a query of
 * the user's express record. querySysDict and querySysDictUrl hit the same dictionary endpoint.
 * Only the Url variant toggles loading, and each reports through its own callbacks, so the view
 * can tell the responses apart. All subscriptions are kept by the RxPresenter base through
 * addSubscribe.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.QueryExpressBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.ExpressContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

public class ExpressPresenter extends RxPresenter implements ExpressContract.ExpressPresenter {
    private Context mContext;
    private ExpressContract.View mView;

    public ExpressPresenter(Context mContext, ExpressContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * There is no showL here, so this lookup runs without the loading indicator, and its callbacks
     * hide nothing, which keeps the pair balanced.
     */
    @Override
    public void querySysDict(String type) {
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().querySysDict(type),
                new RxSubscriber<List<SystemDictInfoBean>>(mContext) {
                    @Override
                    protected void _onNext(List<SystemDictInfoBean> systemDictInfoBeen) {
                        mView.querySysDictSuccess(systemDictInfoBeen);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.querySysDictFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Location, phone and cityCode are forwarded as strings exactly as given; the presenter
     * validates none of them.
     */
    @Override
    public void expressAuthorize(String userId, String token, String expressName, String expressId, String courierName, String telephone,
                                 String address, String lon, String lat, String cityCode) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().expressAuthorize(userId, token, expressName,
                expressId, courierName, telephone, address, lon, lat, cityCode), new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String o) {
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

    /**
     * The presenter method is queryExpress, but the endpoint it calls is expressQuery.
     */
    @Override
    public void queryExpress(String userId, String token) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().expressQuery(userId, token),
                new RxSubscriber<QueryExpressBean>(mContext) {
                    @Override
                    protected void _onNext(QueryExpressBean queryExpressBeen) {
                        mView.hideL();
                        mView.queryExpressSuccess(queryExpressBeen);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.queryExpressFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Same request as querySysDict; callers pick this one when they want loading shown and the
     * results sent to the Url callbacks.
     */
    @Override
    public void querySysDictUrl(String type) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().querySysDict(type),
                new RxSubscriber<List<SystemDictInfoBean>>(mContext) {
                    @Override
                    protected void _onNext(List<SystemDictInfoBean> systemDictInfoBeen) {
                        mView.hideL();
                        mView.querySysDictUrlSuccess(systemDictInfoBeen);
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
