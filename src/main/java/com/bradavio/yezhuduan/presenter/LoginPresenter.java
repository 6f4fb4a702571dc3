/*
 * Validates mobile and password input, then sends a login request whose result is reported to
 * LoginContract.View. Each request pairs showL with hideL on both outcomes. Its Subscription goes
 * to addSubscribe so RxPresenter tracks it.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.github.obsessive.library.utils.CheckUtils;
import com.github.obsessive.library.utils.ToastUtils;
import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.LoginContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import rx.Subscription;

/**
 * <Pre>
 *  .LoginPresenter 登录详情页面P层
 * </Pre>
 */

public class LoginPresenter extends RxPresenter implements LoginContract.LoginPresenter {
    private LoginContract.View mView;
    private Context mContext;

    public LoginPresenter(LoginContract.View view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    /**
     * Validation runs before showL, so rejected input never starts a request. A failed checkMobile
     * returns without further action here, and a null or empty password shows a toast instead.
     */
    @Override
    public void login(String mobile, String password) {
        if (!CheckUtils.checkMobile(mContext, mobile)) {
            return;
        }
        if (password == null || password.isEmpty()) {
            ToastUtils.toast(mContext, "密码不能为空");
            return;
        }
        mView.showL();
        // The password is sent as the digest from App.stringToMD5, not as typed. hideL runs before
        // either view callback, so the view always sees showL and hideL in pairs.
        Subscription subscription = RxManager.getInstance().doSubscribe1(
                RetrofitHelper.getInstance().create().login(mobile, App.stringToMD5(password)), new RxSubscriber<UserInfoBean>(mContext) {
                    @Override
                    protected void _onNext(UserInfoBean userInfoBean) {
                        mView.hideL();
                        mView.onLoginSuccess(userInfoBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.onLoginFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getMobileCode(String tel, String type) {

    }

    @Override
    public void shortcutLogin(String mobile, String checkCode) {

    }
}
