/*
 * Read-only profile: balanceUser, mobile, trueName and photo as strings, with cityId and areaId as
 * ints beside cityName and areaName.
 */
package com.bradavio.yezhuduan.model.bean;

public class PersonInfoBean {
    /**
     * balanceUser is a string; parse it before arithmetic.
     */
    private String balanceUser;
    private String mobile;
    private String trueName;
    private String photo;
    /**
     * The ids are ints, so an unfilled one reads 0 rather than null and cannot be told apart from
     * a real id of 0.
     */
    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;

    public String getBalanceUser() {
        return balanceUser;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getPhoto() {
        return photo;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
