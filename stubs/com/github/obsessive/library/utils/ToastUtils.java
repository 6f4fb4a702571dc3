// Stand-in for the obsessive library's ToastUtils: shows a short Toast.
package com.github.obsessive.library.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
