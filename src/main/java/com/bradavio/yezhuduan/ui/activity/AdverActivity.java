/*
 * Routes at start-up: it opens MainActivity when a login is stored and LoginActivity otherwise,
 * then finishes itself so it does not stay on the back stack.
 */
package com.bradavio.yezhuduan.ui.activity;

import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;

/**
 * 广告页: 已登录进入首页, 未登录进入登录页
 */
public class AdverActivity extends BaseMvpActivity {

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        readyGo(ShareProferenceUtil.isLogin(mContext) ? MainActivity.class : LoginActivity.class);
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }
}
