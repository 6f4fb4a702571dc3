/*
 * Read-only price rule for one city: cityName, startPrice, startDistance and overPrice, all
 * strings that must be parsed before arithmetic.
 */
package com.bradavio.yezhuduan.model.bean;

public class CarPriceDetialsBean {
    private String cityName;
    private String startPrice;
    private String startDistance;
    private String overPrice;

    public String getCityName() {
        return cityName;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartDistance() {
        return startDistance;
    }

    public String getOverPrice() {
        return overPrice;
    }
}
