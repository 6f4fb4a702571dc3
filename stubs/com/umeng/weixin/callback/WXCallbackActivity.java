// Stand-in for the sign-in/share SDK's WeChat callback activity: an empty Activity.
package com.umeng.weixin.callback;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
