/*
 * Pairs the confirm-order presenter operations with the view callbacks that report their results.
 * Each presenter request has a success callback and a failure callback that takes a message
 * string. The two order methods repeat the ApiService form parameters in the same order, so that
 * an implementation can pass them straight through.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.FuturePricesBean;
import com.bradavio.yezhuduan.model.bean.OrderSuccessBean;

public interface ConfirmOrderContract {

    interface ConfrimOrderPresenter extends BasePresenter {
        /**
         * Positions match ApiService.order one to one, down to the via-point quartets and then
         * cityCode and returnMoney at the end.
         */
        void order(String userId, String token, String lon, String lat, String autoType, String orderType,
                   String bookingTime, String consignor, String consignorTel, String receiver,
                   String receiverTel, String baseServerIds, String upgradeServerIds, String expectTime,
                   String remarks, String discountAmt, String myCouponId, String tipAmt, String totalAmt,
                   String actualAmt, String isMyDriver, String distance, String startTitle, String startAddr,
                   String startLon, String startLat, String endTitle, String endAddr, String endLon,
                   String endLat, String throughTitle1, String throughAddr1, String throughLon1,
                   String throughLat1, String throughTitle2, String throughAddr2, String throughLon2,
                   String throughLat2, String throughTitle3, String throughAddr3, String throughLon3,
                   String throughLat3, String cityCode, String returnMoney);

        /**
         * Same list as order, except that driverId follows orderType, which shifts every later
         * argument by one place.
         */
        void orderAppoint(String userId, String token, String lon, String lat, String autoType, String orderType,
                   String driverId, String bookingTime, String consignor, String consignorTel,
                   String receiver, String receiverTel, String baseServerIds, String upgradeServerIds,
                   String expectTime, String remarks, String discountAmt, String myCouponId, String tipAmt,
                   String totalAmt, String actualAmt, String isMyDriver, String distance, String startTitle,
                   String startAddr, String startLon, String startLat, String endTitle, String endAddr,
                   String endLon, String endLat, String throughTitle1, String throughAddr1,
                   String throughLon1, String throughLat1, String throughTitle2, String throughAddr2,
                   String throughLon2, String throughLat2, String throughTitle3, String throughAddr3,
                   String throughLon3, String throughLat3, String cityCode, String returnMoney);

        /**
         * distance is an int here, matching the int form field in ApiService.valuationEstimate.
         */
        void valuationEstimate(String userId, String token, int distance, String cityCode, String autoType);
    }

    /**
     * The order and orderAppoint results come back through separate callback pairs, even though
     * both carry an OrderSuccessBean.
     */
    interface View extends BaseView {
        void orderSuccess(OrderSuccessBean orderSuccessBean);

        void orderFail(String message);

        void orderAppointSuccess(OrderSuccessBean orderSuccessBean);

        void orderAppointFail(String message);

        void queryPriceSuccess(FuturePricesBean futurePricesBean);

        /**
         * Reports a failed price estimate; it pairs with queryPriceSuccess despite the different
         * spelling.
         */
        void queryPirceFail(String message);
    }
}
