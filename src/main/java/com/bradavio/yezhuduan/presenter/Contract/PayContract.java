/*
 * Loads an order and pays it through one of several channels, each with its own result callbacks.
 * alipay and yuePay take an id plus a type string, and cashPay puts an amount before the order id.
 * paySuccess and payFail carry no channel prefix, while the other pairs are named per channel and
 * return WXPay.DataBean or YuePayBean.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.OrderDetialsBean;
import com.bradavio.yezhuduan.model.bean.PayResBean;
import com.bradavio.yezhuduan.model.bean.YuePayBean;
import com.bradavio.yezhuduan.wxpay.WXPay;

public interface PayContract {

    interface PayPresenter extends BasePresenter{
        void orderInfoDetail(String userId, String token, String orderId);
        void alipay(String targetId, String type);
        /**
         * Takes an int type, unlike alipay and yuePay.
         */
        void wxPay(String targetId, int type);
        void yuePay(String orderId, String type);
        void cashPay(String amount, String orderId,String type);
    }

    interface View extends BaseView{
        void orderInfoDetailSuccess(OrderDetialsBean orderDetialsBean);
        void orderInfoDetailFail(String msg);
        void paySuccess(PayResBean payResBean);
        void payFail(String msg);
        void wxpaySuccess(WXPay.DataBean wxPayBean);
        void wxpayFail(String msg);
        void yuepaySuccess(YuePayBean yuePayBean);
        void yuepayFail(String msg);
        /**
         * Cash success carries no data, and its failure callback is named cashPayFial.
         */
        void cashPaySuccess();
        void cashPayFial(String msg);
    }
}
