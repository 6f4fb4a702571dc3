package com.bradavio.yezhuduan.model.bean;

import java.io.Serializable;

public class AddressListBean implements Serializable {
    private String title;
    private String cityCode;
    private String lon;
    private String lat;

    public String getTitle() {
        return title;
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
