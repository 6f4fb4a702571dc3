/*
 * Read-only driver record: driverId, trueName, cityName, serverCnt, autoNum, statusDesc, currLon,
 * currLat, photo, starLevel and telephone. Every field is a string, and each reference stays null
 * when not filled.
 */
package com.bradavio.yezhuduan.model.bean;

public class MyDriverBean {
    private String driverId;
    private String trueName;
    private String cityName;
    /**
     * serverCnt and starLevel are strings, so parse them before counting or comparing.
     */
    private String serverCnt;
    private String autoNum;
    private String statusDesc;
    /**
     * currLon is declared before currLat; both are strings and must be parsed before being used as
     * coordinates.
     */
    private String currLon;
    private String currLat;
    private String photo;
    private String starLevel;
    private String telephone;

    public String getTrueName() {
        return trueName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getServerCnt() {
        return serverCnt;
    }

    public String getAutoNum() {
        return autoNum;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getCurrLon() {
        return currLon;
    }

    public String getCurrLat() {
        return currLat;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getDriverId() {
        return driverId;
    }
}
