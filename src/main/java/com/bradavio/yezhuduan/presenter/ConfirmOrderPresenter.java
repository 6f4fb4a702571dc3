/*
 * Submits new orders, driver-appointed orders and price estimates to the backend for the
 * confirm-order screen, then reports each outcome to its view. Each method shows the view's
 * loading state and builds the request from RetrofitHelper's service. It subscribes through
 * RxManager with an RxSubscriber tied to the stored Context. On success or error it hides loading
 * before calling the matching view callback. Every resulting Subscription is handed to the
 * RxPresenter base through addSubscribe, so the base class holds all of this presenter's requests.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.FuturePricesBean;
import com.bradavio.yezhuduan.model.bean.OrderSuccessBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.ConfirmOrderContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import rx.Subscription;

/**
 * 确认订单页面
 */

public class ConfirmOrderPresenter extends RxPresenter implements ConfirmOrderContract.ConfrimOrderPresenter {

    /**
     * Context passed into every RxSubscriber this presenter creates; it is kept for the
     * presenter's whole lifetime.
     */
    private Context mContext;
    /**
     * The screen that gets the loading toggles and results; all three requests report to this one
     * view.
     */
    private ConfirmOrderContract.View mView;

    /**
     * Both collaborators are stored as given with no null check, so a null view fails at the first
     * showL call.
     */
    public ConfirmOrderPresenter(Context mContext, ConfirmOrderContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void order(String userId, String token, String lon, String lat, String autoType,
                      String orderType, String bookingTime, String consignor, String consignorTel, String receiver,
                      String receiverTel, String baseServerIds, String upgradeServerIds, String expectTime, String remarks,
                      String discountAmt, String myCouponId, String tipAmt, String totalAmt, String actualAmt,
                      String isMyDriver, String distance, String startTitle, String startAddr, String startLon, String startLat, String endTitle, String endAddr,
                      String endLon, String endLat, String throughTitle1, String throughAddr1, String throughLon1, String throughLat1,
                      String throughTitle2, String throughAddr2, String throughLon2, String throughLat2, String throughTitle3, String throughAddr3, String throughLon3,
                      String throughLat3, String cityCode, String returnMoney) {
        // Loading is shown before the request is built, so both callback paths below call hideL to
        // clear it again.
        mView.showL();
        // All values go to the order endpoint unchanged and in this exact order. The three
        // through-point groups (title, address, lon, lat) are positional, so reordering or
        // dropping one shifts every later argument. Coordinates and amounts travel as strings, so
        // no numeric parsing or checking happens here.
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().order(userId,
                token, lon, lat, autoType, orderType, bookingTime,
                consignor, consignorTel, receiver, receiverTel, baseServerIds,
                upgradeServerIds, expectTime, remarks, discountAmt, myCouponId, tipAmt, totalAmt,
                actualAmt, isMyDriver, distance, startTitle, startAddr, startLon, startLat,
                endTitle, endAddr, endLon, endLat, throughTitle1, throughAddr1, throughLon1, throughLat1,
                throughTitle2, throughAddr2, throughLon2, throughLat2, throughTitle3, throughAddr3, throughLon3,
                throughLat3, cityCode, returnMoney), new RxSubscriber<OrderSuccessBean>(mContext) {
            @Override
            protected void _onNext(OrderSuccessBean orderSuccessBean) {
                // hideL comes first, so the loading indicator is cleared before the view handles
                // the order result.
                mView.hideL();
                mView.orderSuccess(orderSuccessBean);
            }

            @Override
            protected void _onError(String message) {
                // The error path mirrors success: loading is cleared, then the message produced by
                // RxSubscriber goes to orderFail.
                mView.hideL();
                mView.orderFail(message);
            }
        });
        // Registering with the base presenter keeps this request tracked together with any others
        // this presenter has started.
        addSubscribe(subscription);
    }

    /**
     * Same flow as order, but with a driverId after orderType. It calls the orderAppoint endpoint
     * and reports through the orderAppoint callbacks, so the view can tell the two kinds of order
     * apart.
     */
    @Override
    public void orderAppoint(String userId, String token, String lon, String lat, String autoType, String orderType, String driverId,
                             String bookingTime, String consignor, String consignorTel, String receiver, String receiverTel, String baseServerIds,
                             String upgradeServerIds, String expectTime, String remarks, String discountAmt, String myCouponId, String tipAmt, String totalAmt, String actualAmt,
                             String isMyDriver, String distance, String startTitle, String startAddr, String startLon, String startLat, String endTitle, String endAddr,
                             String endLon, String endLat, String throughTitle1, String throughAddr1, String throughLon1, String throughLat1,
                             String throughTitle2, String throughAddr2, String throughLon2, String throughLat2, String throughTitle3, String throughAddr3, String throughLon3,
                             String throughLat3, String cityCode, String returnMoney) {
        mView.showL();
        // The argument list differs from order only by driverId in seventh position; the endpoint
        // relies on that position.
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().orderAppoint(userId, token, lon, lat, autoType,
                orderType, driverId, bookingTime, consignor, consignorTel, receiver, receiverTel, baseServerIds,
                upgradeServerIds, expectTime, remarks, discountAmt, myCouponId, tipAmt, totalAmt, actualAmt, isMyDriver, distance, startTitle,
                startAddr, startLon, startLat, endTitle, endAddr, endLon, endLat, throughTitle1, throughAddr1, throughLon1, throughLat1, throughTitle2, throughAddr2,
                throughLon2, throughLat2, throughTitle3, throughAddr3, throughLon3, throughLat3, cityCode, returnMoney), new RxSubscriber<OrderSuccessBean>(mContext) {
            @Override
            protected void _onNext(OrderSuccessBean orderSuccessBean) {
                mView.hideL();
                mView.orderAppointSuccess(orderSuccessBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.orderAppointFail(message);
            }
        });
        addSubscribe(subscription);
    }

    /**
     * distance is an int here while order takes it as a String, so callers must convert it for one
     * of the two calls.
     */
    @Override
    public void valuationEstimate(String userId, String token, int distance, String cityCode, String autoType) {
        mView.showL();
        // Uses the same valuation endpoint as FuturePricesPresenter and reports through
        // queryPriceSuccess and queryPirceFail, whose spelling must match the view contract.
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().valuationEstimate(userId, token, distance, cityCode, autoType), new RxSubscriber<FuturePricesBean>(mContext) {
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
}
