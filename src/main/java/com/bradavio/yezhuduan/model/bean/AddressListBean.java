package com.bradavio.yezhuduan.model.bean;

import java.io.Serializable;

public class AddressListBean implements Serializable {
    private String title;
    private String address;
    private String cityCode;
    private String adCode;
    private String lon;
    private String lat;

    public AddressListBean(String title, String address, String cityCode, String adCode, String lon, String lat) {
        this.title = title;
        this.address = address;
        this.cityCode = cityCode;
        this.adCode = adCode;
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

    public String getAdCode() {
        return adCode;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }
}
