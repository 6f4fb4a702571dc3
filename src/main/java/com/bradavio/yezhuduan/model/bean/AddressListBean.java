/*
 * Immutable address entry: all five fields are set once in the constructor and only read
 * afterwards. It is Serializable, so it can be put into a Bundle or Intent.
 */
package com.bradavio.yezhuduan.model.bean;

import java.io.Serializable;

public class AddressListBean implements Serializable {
    private String title;
    private String address;
    private String cityCode;
    private String lon;
    private String lat;

    /**
     * lon comes before lat in this constructor, the reverse of RegeocodeTask.regeocode; swapping
     * them silently misplaces the point.
     */
    public AddressListBean(String title, String address, String cityCode, String lon, String lat) {
        this.title = title;
        this.address = address;
        this.cityCode = cityCode;
        this.lon = lon;
        this.lat = lat;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }
}
