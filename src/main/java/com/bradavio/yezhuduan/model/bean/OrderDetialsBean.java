package com.bradavio.yezhuduan.model.bean;

public class OrderDetialsBean {
    private String status;
    private String driverId;
    private String startTitle;
    private String endTitle;

    public String getStartTitle() {
        return startTitle;
    }

    public String getEndTitle() {
        return endTitle;
    }

    public String getStatus() {
        return status;
    }

    public String getDriverId() {
        return driverId;
    }
}
