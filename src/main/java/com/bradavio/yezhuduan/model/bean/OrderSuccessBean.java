/*
 * Carries only an orderId string.
 */
package com.bradavio.yezhuduan.model.bean;

public class OrderSuccessBean {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
