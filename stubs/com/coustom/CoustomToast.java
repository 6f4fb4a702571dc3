// Stand-in for the shared custom toast: shows a short Toast.
package com.coustom;

import android.content.Context;
import android.widget.Toast;

public class CoustomToast {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
