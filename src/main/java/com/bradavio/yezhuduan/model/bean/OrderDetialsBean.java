/*
 * Read-only order detail. It holds startTitle, endTitle, status and statusDesc, amount, and the
 * driver's id, name, telephone, photo, autoNum, serverCnt and starLevel, all strings.
 */
package com.bradavio.yezhuduan.model.bean;

public class OrderDetialsBean {
    private String startTitle;
    private String endTitle;
    /**
     * status and statusDesc are stored separately; nothing here derives one from the other.
     */
    private String status;
    private String statusDesc;
    /**
     * amount is a string; parse it before any arithmetic.
     */
    private String amount;
    /**
     * The driver fields are plain references with no defaults, so each stays null when not filled.
     */
    private String driverId;
    private String driverName;
    private String driverTel;
    private String driverPhoto;
    private String autoNum;
    private String serverCnt;
    private String starLevel;

    public String getStartTitle() {
        return startTitle;
    }

    public String getEndTitle() {
        return endTitle;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getAmount() {
        return amount;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public String getAutoNum() {
        return autoNum;
    }

    public String getServerCnt() {
        return serverCnt;
    }

    public String getStarLevel() {
        return starLevel;
    }
}
