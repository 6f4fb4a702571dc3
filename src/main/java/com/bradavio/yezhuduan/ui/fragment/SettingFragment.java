/*
 * Settings screen with two actions. The logout button asks the server to log out. Any other click
 * on this listener, which is the about row, fetches the "aboutUrl" dictionary entry and opens it
 * through SysDictUrlFragment.openWeb. Local login data is cleared only after the server confirms
 * the logout.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.presenter.Contract.LogoutContract;
import com.bradavio.yezhuduan.presenter.LogoutPresenter;
import com.bradavio.yezhuduan.ui.activity.LoginActivity;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;
import com.bradavio.yezhuduan.util.UserController;

import java.util.List;

/**
 * 设置: 关于我们, 退出登录
 */
public class SettingFragment extends BaseMvpFragment implements LogoutContract.View, View.OnClickListener {

    private LogoutPresenter mPresenter;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "设置", -1, null, null);
        registerBack();
        getView().findViewById(R.id.ll_setting_about).setOnClickListener(this);
        getView().findViewById(R.id.btn_logout).setOnClickListener(this);
    }

    @Override
    protected BasePresenter registrPresenter() {
        mPresenter = new LogoutPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_logout) {
            mPresenter.logout(UserController.getCurrentUserInfo().getUserId());
        } else {
            mPresenter.querySysDictUrl("aboutUrl");
        }
    }

    @Override
    public void logoutSuccess() {
        // The saved login and the in-memory user are both cleared before LoginActivity starts, so
        // the login screen begins with no stored user.
        ShareProferenceUtil.clearLogin(mContext);
        App.getInstance().setmUserInfoBean(null);
        Intent intent = new Intent(mContext, LoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK finishes every activity in the current task, so back
        // cannot return to the logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void logoutFail(String msg) {
        tip(msg);
    }

    @Override
    public void querySysDictUrlSuccess(List<SystemDictInfoBean> urlList) {
        // An empty result list opens nothing, because openWeb checks the size.
        SysDictUrlFragment.openWeb(mContext, urlList);
    }

    @Override
    public void querySysDictUrlFail(String msg) {
        tip(msg);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_setting;
    }
}
