/*
 * Holds app-wide state and helpers. At startup the Application instance is kept in a static field,
 * and the logged-in user is restored from preferences. It also provides MD5 hashing, the
 * verification-code signature built on it, and hiding the soft keyboard. getInstance returns null
 * until onCreate has run. The user bean stays whatever preferences held until setmUserInfoBean
 * replaces it.
 */
package com.bradavio.yezhuduan;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 应用入口: 当前登录用户, 加密与签名工具
 */
public class App extends Application {
    /**
     * Set in onCreate; being static, any class can reach the application without a Context.
     */
    private static App instance;
    /** 登录后置为 true */
    public static boolean showActivity = false;
    /** 验证码请求签名的盐 */
    private static final String SIGN_SALT = "yezhuduan";
    private UserInfoBean mUserInfoBean;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Reads the bean stored under LOGIN_USERINFO_LABEL, so a saved user is available again
        // after the process restarts.
        mUserInfoBean = (UserInfoBean) ShareProferenceUtil.getBeanByFastJson(this, ShareProferenceUtil.LOGIN_USERINFO_LABEL, UserInfoBean.class);
    }

    public static App getInstance() {
        return instance;
    }

    public UserInfoBean getmUserInfoBean() {
        return mUserInfoBean;
    }

    public void setmUserInfoBean(UserInfoBean userInfoBean) {
        this.mUserInfoBean = userInfoBean;
    }

    /**
     * 32位小写MD5
     */
    public static String stringToMD5(String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            // Signum 1 makes the 16 digest bytes a non-negative number. %032x left-pads with
            // zeros, so a digest whose first byte is 0x0f still yields 32 hex characters instead
            // of 31.
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Both exceptions are checked but cannot occur, because every Java platform must
            // support MD5 and UTF-8, so they are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 获取验证码的签名: 手机号加盐后的MD5
     */
    public static String signStr(String tel) {
        // The salt is a constant, so the same phone number always produces the same 32-character
        // signature.
        return stringToMD5(tel + SIGN_SALT);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token; any view attached to the focused window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
