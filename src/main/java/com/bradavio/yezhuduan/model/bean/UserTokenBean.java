/*
 * userId, token and mobile with getters only; unlike UserInfoBean, none can be changed through its
 * methods.
 */
package com.bradavio.yezhuduan.model.bean;

public class UserTokenBean {
    private String userId;
    private String token;
    private String mobile;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }
}
