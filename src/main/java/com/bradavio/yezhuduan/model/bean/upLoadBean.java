/*
 * Carries the same three envelope fields as HttpResult, with res fixed to a String, and offers
 * getters only.
 */
package com.bradavio.yezhuduan.model.bean;

public class upLoadBean {
    private String returnCode;
    private String msg;
    private String res;

    public String getReturnCode() {
        return returnCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getRes() {
        return res;
    }
}
