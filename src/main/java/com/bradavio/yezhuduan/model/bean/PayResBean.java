/*
 * Carries only an orderString, held as one string.
 */
package com.bradavio.yezhuduan.model.bean;

public class PayResBean {
    private String orderString;

    public String getOrderString() {
        return orderString;
    }
}
