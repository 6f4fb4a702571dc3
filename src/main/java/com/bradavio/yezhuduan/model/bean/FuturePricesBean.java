/*
 * Holds a single totalPrice, kept as a string.
 */
package com.bradavio.yezhuduan.model.bean;

public class FuturePricesBean {
    private String totalPrice;

    public String getTotalPrice() {
        return totalPrice;
    }
}
