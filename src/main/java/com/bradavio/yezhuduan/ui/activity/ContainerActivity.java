/*
 * Hosts one fragment chosen by a page number carried in the launch extras. Callers build the
 * extras with bundle(), getBundleExtras reads the page and keeps the whole bundle, and
 * initViewsAndEvents creates the matching fragment. That fragment receives those same extras as
 * arguments and replaces the container. Activity results are passed on only when the container
 * holds PersonalInfoFragment, to its photo helper.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.ui.fragment.CallCenterFragment;
import com.bradavio.yezhuduan.ui.fragment.CouponFragment;
import com.bradavio.yezhuduan.ui.fragment.ExpressConfirmFragment;
import com.bradavio.yezhuduan.ui.fragment.MyDriverFragment;
import com.bradavio.yezhuduan.ui.fragment.MyIntegralFragment;
import com.bradavio.yezhuduan.ui.fragment.PersonalInfoFragment;
import com.bradavio.yezhuduan.ui.fragment.SettingFragment;
import com.bradavio.yezhuduan.ui.fragment.SysDictUrlFragment;

/**
 * 侧滑菜单各页面的容器, 按 PAGE 显示对应的 Fragment
 */
public class ContainerActivity extends BaseMvpActivity {
    /**
     * Extras key for the page number; it stays in the bundle the fragment receives.
     */
    public static final String PAGE = "PAGE";
    private int page;
    private Bundle mExtras;

    public static Bundle bundle(int page, Bundle extras) {
        // Copies the caller's extras into a new Bundle, so putting PAGE does not change the
        // caller's bundle.
        Bundle b = extras == null ? new Bundle() : new Bundle(extras);
        b.putInt(PAGE, page);
        return b;
    }

    private Fragment pageFragment() {
        // Pages 6 and 8 both map to SysDictUrlFragment, which gets the page number in its
        // arguments along with everything else.
        switch (page) {
            case 2:
                return new SettingFragment();
            case 3:
                return new PersonalInfoFragment();
            case 4:
                return new MyIntegralFragment();
            case 5:
                return new CouponFragment();
            case 6:
            case 8:
                return new SysDictUrlFragment();
            case 7:
                return new ExpressConfirmFragment();
            case 9:
                return new CallCenterFragment();
            case 10:
                return new MyDriverFragment();
            default:
                // An unmapped page, including the default 0 when PAGE is missing, returns null,
                // and setArguments then throws; callers must pass a page from 2 to 10.
                return null;
        }
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        Fragment fragment = pageFragment();
        // Arguments are the full launch extras, so caller keys such as MyDriverFragment's choose
        // flag reach the fragment.
        fragment.setArguments(mExtras);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Other fragments do not receive activity results through this method.
        if (fragment instanceof PersonalInfoFragment) {
            ((PersonalInfoFragment) fragment).photoUtils.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        page = extras.getInt(PAGE);
        mExtras = extras;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_container;
    }
}
