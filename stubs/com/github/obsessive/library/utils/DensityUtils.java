// Stand-in for the obsessive library's DensityUtils: dp to px.
package com.github.obsessive.library.utils;

import android.content.Context;

public class DensityUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
