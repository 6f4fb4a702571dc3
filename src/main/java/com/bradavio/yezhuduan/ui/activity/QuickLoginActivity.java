/*
 * Logs a user in with a phone number and a text-message code. Taps on the code button and the
 * login button read the phone field, check it with CheckUtils.checkMobile and pass the request to
 * QuickLoginPresenter. The presenter answers through the QuickLoginContract.View callbacks. A code
 * request also starts a CodeTimer on the request button, and onDestroy cancels it. A successful
 * login stores the user in shared preferences, App and UserController, then opens MainActivity and
 * closes this screen.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.utils.CheckUtils;
import com.github.obsessive.library.utils.CodeTimer;
import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.presenter.Contract.QuickLoginContract;
import com.bradavio.yezhuduan.presenter.QuickLoginPresenter;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;
import com.bradavio.yezhuduan.util.UserController;
import com.zhy.autolayout.AutoLinearLayout;

public class QuickLoginActivity extends BaseMvpActivity implements QuickLoginContract.View {

    @BindView(R.id.tv_user_agreement) AutoLinearLayout llUserAgreement;
    @BindView(R.id.et_login_tel) EditText etLoginTel;
    @BindView(R.id.et_login_password) EditText etCheckCode;
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.tv_register) TextView tvRegister;
    @BindView(R.id.tv_request_code) TextView tvRequestCode;
    @BindView(R.id.tv_quick_login_agreement) TextView tvQuickLoginAgreement;

    /**
     * Assigned only in registePresenter(); submit() and getCheckCode() call it without a null
     * check.
     */
    private QuickLoginPresenter mPresenter = null;

    /**
     * Both are overwritten from the input fields on each click, so they hold the values read last,
     * not a live copy of the text.
     */
    private String tel, checkCode;
    /**
     * Each accepted code request puts a new timer here, and onDestroy cancels only the one held
     * last.
     */
    private CodeTimer mCodeTimer;

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_quick_login;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false,
                false, false, R.mipmap.back,
                "快捷登录", 0, null,
                null);
        registBack();
        // setFlags replaces the paint's whole flag set with the underline flag alone, so the
        // agreement link is drawn underlined.
        tvQuickLoginAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new QuickLoginPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * One handler serves all three views, so each id listed here needs a matching case in the
     * switch.
     */
    @OnClick({R.id.btn_login, R.id.tv_request_code, R.id.tv_quick_login_agreement})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                submit();
                break;
            case R.id.tv_request_code:
                getCheckCode();
                break;
            case R.id.tv_quick_login_agreement:
                readyGo(UserAgreementActivity.class);
                break;
        }
    }

    /**
     * A number that checkMobile rejects ends the method with nothing sent. A code that is empty
     * after trimming shows a tip instead of calling the presenter. For example, a valid number
     * with a code of "  " trims to "" and gets the tip.
     */
    private void submit() {
        tel = etLoginTel.getText().toString().trim();
        checkCode = etCheckCode.getText().toString().trim();
        if (CheckUtils.checkMobile(mContext, tel)) {
            if (checkCode == null || checkCode.equals("")) {
                tip("请输入验证码");
            } else {
                mPresenter.quickLogin(tel, checkCode);
            }
        }
    }

    /**
     * The countdown starts before the request goes out, so it keeps running even if onGetCodeFail
     * later reports an error. The sign comes from App.signStr over the trimmed number and is sent
     * together with the fixed "3" argument.
     */
    private void getCheckCode() {
        tel = etLoginTel.getText().toString().trim();
        if (CheckUtils.checkMobile(mContext, tel)) {
            mCodeTimer = new CodeTimer(tvRequestCode);
            mCodeTimer.startTimerForTv();
            String sign = App.signStr(tel);
            mPresenter.getMobileCode(tel, "3", sign);
        }
    }

    @Override
    public void onLoginSuccess(UserInfoBean userInfoBean) {
        tip("登录成功");
        ShareProferenceUtil.seveBeanByFastJson(mContext, ShareProferenceUtil.LOGIN_USERINFO_LABEL, userInfoBean);
        ShareProferenceUtil.setIsLogin(this, true);
        App.getInstance().setmUserInfoBean(userInfoBean);
        UserController.saveLoginInfo(userInfoBean);
        readyGo(MainActivity.class);
        finish();
    }

    @Override
    public void onLoginFail(String message) {
        tip(message);
    }

    @Override
    public void onGetCodeSuccess() {
        tip(getString(R.string.get_check_code_success));
    }

    /**
     * Both failure callbacks only show the presenter's message and change no state.
     */
    @Override
    public void onGetCodeFail(String message) {
        tip(message);
    }

    @Override
    protected void onDestroy() {
        // A countdown still running must not outlive the screen.
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
        }
        super.onDestroy();
    }
}
