/*
 * Read-only coupon entry: couponId, name, amount and endTime, all strings.
 */
package com.bradavio.yezhuduan.model.bean;

public class CouponListBean {
    private String couponId;
    private String name;
    /**
     * amount is a string; parse it before comparing or summing.
     */
    private String amount;

    public String getCouponId() {
        return couponId;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    private String endTime;

    public String getEndTime() {
        return endTime;
    }
}
