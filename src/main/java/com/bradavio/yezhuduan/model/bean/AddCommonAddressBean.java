/*
 * Mutable pair of start coordinates held as strings, with getters and setters.
 */
package com.bradavio.yezhuduan.model.bean;

public class AddCommonAddressBean {
    /**
     * Coordinates are strings, so parse them before any arithmetic.
     */
    private String startLat;
    private String startLon;

    public String getStartLat() {
        return startLat;
    }

    public String getStartLon() {
        return startLon;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLon(String startLon) {
        this.startLon = startLon;
    }
}
