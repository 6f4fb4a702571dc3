package com.bradavio.yezhuduan.model.bean;

public class upLoadBean {
    private String returnCode;
    private String res;

    public String getReturnCode() {
        return returnCode;
    }

    public String getRes() {
        return res;
    }
}
