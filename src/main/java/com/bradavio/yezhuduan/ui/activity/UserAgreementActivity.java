/*
 * Hosts a SysDictUrlFragment in activity_container, passing "userAgreement" under
 * SysDictUrlFragment.TYPE_KEY. The arguments are attached before the transaction commits, so the
 * fragment has them when it is created.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.ui.fragment.SysDictUrlFragment;

/**
 * 用户协议: 取字典 userAgreement 的地址并用网页打开
 */
public class UserAgreementActivity extends BaseMvpActivity {

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        Bundle args = new Bundle();
        args.putString(SysDictUrlFragment.TYPE_KEY, "userAgreement");
        Fragment fragment = new SysDictUrlFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_container;
    }
}
