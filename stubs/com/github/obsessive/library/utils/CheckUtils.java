// Stand-in for the obsessive library's CheckUtils: checks a mobile number and toasts what is wrong.
package com.github.obsessive.library.utils;

import android.content.Context;
import android.text.TextUtils;

public class CheckUtils {
    public static boolean checkMobile(Context context, String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.toast(context, "请输入手机号");
            return false;
        }
        if (!mobile.matches("1\\d{10}")) {
            ToastUtils.toast(context, "手机号格式不正确");
            return false;
        }
        return true;
    }
}
