/*
 * Callback for clicks that carry an int code and a string tag along with the clicked view.
 */
package com.bradavio.yezhuduan.api;

import android.view.View;

public interface MyOnClickListener {

    void MyOnClick(int code, View v, String tag);
}
