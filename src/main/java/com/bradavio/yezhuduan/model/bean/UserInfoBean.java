/*
 * The logged-in user. App restores it from preferences at startup, and setmUserInfoBean replaces
 * it. Unlike most beans here, every field has a setter, so the user can be built or edited in
 * code.
 */
package com.bradavio.yezhuduan.model.bean;

public class UserInfoBean {
    /**
     * All six fields are strings that stay null until set, including userId and token.
     */
    private String userId;
    private String token;
    private String mobile;
    private String userName;
    private String trueName;
    private String photo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Changing the token here alters only this object; the copy App loaded from preferences is
     * kept separately.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
