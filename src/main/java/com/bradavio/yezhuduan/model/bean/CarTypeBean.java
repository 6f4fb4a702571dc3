/*
 * Read-only vehicle-type entry: autoTypeId, aotoTypeName, autoImg, weight, standard and price, all
 * held as strings.
 */
package com.bradavio.yezhuduan.model.bean;

import java.io.Serializable;

/**
 * Serializable, so a chosen type can be passed between pages in a Bundle.
 */
public class CarTypeBean implements Serializable {
    private String autoTypeId;
    private String aotoTypeName;
    private String autoImg;
    private String weight;
    private String standard;
    private String price;

    public String getAutoTypeId() {
        return autoTypeId;
    }

    public String getAotoTypeName() {
        return aotoTypeName;
    }

    public String getAutoImg() {
        return autoImg;
    }

    public String getWeight() {
        return weight;
    }

    public String getStandard() {
        return standard;
    }

    public String getPrice() {
        return price;
    }
}
