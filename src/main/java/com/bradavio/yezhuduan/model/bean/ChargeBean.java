/*
 * Inherits every field of WXPay.DataBean and adds two of its own: a nested
 * alipay_trade_app_pay_response, and rechargeBalance as a string.
 */
package com.bradavio.yezhuduan.model.bean;

import com.bradavio.yezhuduan.wxpay.WXPay;

/**
 * 充值单: 支付宝订单串, 以及与 WXPay.DataBean 相同的微信支付参数
 */
public class ChargeBean extends WXPay.DataBean {
    private Alipay_trade_app_pay_responseBean alipay_trade_app_pay_response;
    private String rechargeBalance;

    public Alipay_trade_app_pay_responseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public String getRechargeBalance() {
        return rechargeBalance;
    }

    /**
     * Declares only msg, so any other content of that nested object is not kept.
     */
    public static class Alipay_trade_app_pay_responseBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
