/*
 * Supports rating an order: orderInfoDetail loads an OrderDetialsBean, and assessOrder sends a
 * star level and a comment for the same userId, token and orderId. Each request has its own
 * Success and Fail pair on View, and assess success carries a message string.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.OrderDetialsBean;

public interface EvaluateContract {

    interface EvaluatePresenter extends BasePresenter{
        void orderInfoDetail(String userId, String token, String orderId);
        /**
         * starLevel is passed as a string, not a number.
         */
        void assessOrder(String userId, String token, String orderId,String starLevel, String comment);
    }

    interface  View extends BaseView{
        void orderInfoDetailSuccess(OrderDetialsBean orderDetialsBean);
        void orderInfoDetailFail(String msg);
        void assessOrderSuccess(String msg);
        void assessOrderFail(String msg);
    }
}
