/*
 * Keeps the login flag and JSON copies of objects in one private preferences file; objects go
 * through Gson whatever the method names say, and getBeanByFastJson returns null for a missing
 * key, else an object the caller casts to clazz.
 */
package com.bradavio.yezhuduan.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 本地存储: 登录状态与以JSON保存的对象
 */
public class ShareProferenceUtil {
    public static final String LOGIN_USERINFO_LABEL = "LOGIN_USERINFO_LABEL";
    private static final String FILE_NAME = "yezhuduan";
    private static final String IS_LOGIN = "IS_LOGIN";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void seveBeanByFastJson(Context context, String key, Object bean) {
        sp(context).edit().putString(key, new Gson().toJson(bean)).apply();
    }

    public static Object getBeanByFastJson(Context context, String key, Class<?> clazz) {
        String json = sp(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, clazz);
    }

    public static void setIsLogin(Context context, boolean isLogin) {
        sp(context).edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    /**
     * False until setIsLogin has stored a value.
     */
    public static boolean isLogin(Context context) {
        return sp(context).getBoolean(IS_LOGIN, false);
    }

    /**
     * 清除登录状态与保存的用户
     */
    public static void clearLogin(Context context) {
        // After this isLogin reads false and the user JSON under LOGIN_USERINFO_LABEL is gone.
        sp(context).edit().remove(IS_LOGIN).remove(LOGIN_USERINFO_LABEL).apply();
    }

    /**
     * Writes to the caller's named file, not FILE_NAME.
     */
    public static void saveData(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
