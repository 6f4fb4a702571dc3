// Stand-in for the obsessive library's SnackBarUtil: shows a short Snackbar.
package com.github.obsessive.library.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackBarUtil {
    public static void show(View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }
}
