/*
 * Returns the user held by the App instance, or a new empty UserInfoBean when none is set, so
 * callers never get null; saveLoginInfo sets it only in memory.
 */
package com.bradavio.yezhuduan.util;

import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;

/**
 * 当前登录用户; 未登录时为空的用户
 */
public class UserController {

    public static UserInfoBean getCurrentUserInfo() {
        UserInfoBean user = App.getInstance().getmUserInfoBean();
        return user == null ? new UserInfoBean() : user;
    }

    public static void saveLoginInfo(UserInfoBean userInfoBean) {
        App.getInstance().setmUserInfoBean(userInfoBean);
    }
}
