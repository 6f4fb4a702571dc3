package com.bradavio.yezhuduan.model.bean;

public class AddCommonAddressBean {
    private String startLat;
    private String startLon;

    public String getStartLat() {
        return startLat;
    }

    public String getStartLon() {
        return startLon;
    }
}
