package com.bradavio.yezhuduan.model.bean;

import com.google.gson.annotations.SerializedName;

public class ChargeBean {
    private Alipay_trade_app_pay_responseBean alipay_trade_app_pay_response;
    private String rechargeBalance;
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public Alipay_trade_app_pay_responseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public String getRechargeBalance() {
        return rechargeBalance;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public static class Alipay_trade_app_pay_responseBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
