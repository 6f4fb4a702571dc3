package com.bradavio.yezhuduan.model.bean;

public class OrderDetialsBean {
    private String startTitle;
    private String endTitle;

    public String getStartTitle() {
        return startTitle;
    }

    public String getEndTitle() {
        return endTitle;
    }
}
