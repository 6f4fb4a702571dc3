/*
 * Serves a price-estimate screen with three lookups: an estimate for a distance, city and vehicle
 * type; the list of vehicle types; and the charge standard for a city and type. Each runs the same
 * cycle: showL, an RxManager subscription with an RxSubscriber tied to the Context, hideL on
 * either outcome, then its own view callback. The calls share no state besides the view, so a
 * screen can load types first and then ask for standards or estimates for the chosen one. Each
 * Subscription goes to the RxPresenter base.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.CarPriceDetialsBean;
import com.bradavio.yezhuduan.model.bean.CarTypeBean;
import com.bradavio.yezhuduan.model.bean.FuturePricesBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.FuturePricesContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

/**
 * 预估价格
 */

public class FuturePricesPresenter extends RxPresenter implements FuturePricesContract.FuturePricesPresenter {
    private Context mContext;
    private FuturePricesContract.View mView;

    public FuturePricesPresenter(Context mContext, FuturePricesContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * Same endpoint and callback names as ConfirmOrderPresenter.valuationEstimate, so both views
     * must declare queryPriceSuccess and queryPirceFail.
     */
    @Override
    public void valuationEstimate(String userId, String token, int distance, String cityCode, String autoType) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().valuationEstimate(userId, token, distance, cityCode, autoType),
                new RxSubscriber<FuturePricesBean>(mContext) {
                    @Override
                    protected void _onNext(FuturePricesBean futurePricesBean) {
                        mView.hideL();
                        mView.queryPriceSuccess(futurePricesBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.queryPirceFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Takes no user id or token; the type list is requested without user credentials.
     */
    @Override
    public void queryAutoType() {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().queryAutoType(), new RxSubscriber<List<CarTypeBean>>(mContext) {
            @Override
            protected void _onNext(List<CarTypeBean> carTypeBeen) {
                mView.hideL();
                mView.queryAutoTypeSuccess(carTypeBeen);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.queryAutoTypeFail(message);
            }
        });
        addSubscribe(subscription);
    }

    /**
     * Only cityCode and autoType pick the standard, again without user credentials.
     */
    @Override
    public void queryChargeStandard(String cityCode, String autoType) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().queryChargeStandard(cityCode, autoType),
                new RxSubscriber<CarPriceDetialsBean>(mContext) {
                    @Override
                    protected void _onNext(CarPriceDetialsBean carPriceDetialsBean) {
                        mView.hideL();
                        // The detail bean is handed over whole; the view extracts whatever fields
                        // it shows.
                        mView.queryChargeStandardSuccess(carPriceDetialsBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.queryChargeStandardFail(message);
                    }
                });
        addSubscribe(subscription);
    }
}
