/*
 * Registration screen. It starts a single location fix when it opens, requests a verification
 * code, and checks the input. It then registers with the phone number, the code, the hashed
 * password and the located adCode. On success it stores the returned id, token and mobile through
 * UserController and shared preferences, marks the user logged in, and moves to MainActivity. The
 * agreement link asks the presenter for the userAgreement dictionary entry and opens it through
 * SysDictUrlFragment.openWeb. onDestroy stops the location task and any running countdown.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.map.lib.LocationTask;
import com.bradavio.yezhuduan.map.lib.OnLocationGetListener;
import com.bradavio.yezhuduan.map.lib.PositionEntity;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.model.bean.UserTokenBean;
import com.bradavio.yezhuduan.presenter.Contract.RegisterContract;
import com.bradavio.yezhuduan.presenter.RegisterPresenter;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;
import com.bradavio.yezhuduan.util.UserController;
import com.github.obsessive.library.utils.CheckUtils;
import com.github.obsessive.library.utils.CodeTimer;
import com.bradavio.yezhuduan.ui.fragment.SysDictUrlFragment;

import java.util.List;

/**
 * 注册: 验证码, 密码, 定位所在区域的 adCode; 成功后以返回的 token 登录
 */
public class RegisterActivity extends BaseMvpActivity implements RegisterContract.View, OnLocationGetListener, View.OnClickListener {

    private EditText etTel, etCode, etPassword;
    private TextView tvRequestCode;
    private RegisterPresenter mPresenter;
    private LocationTask mLocationTask;
    private CodeTimer mCodeTimer;
    /**
     * Stays empty until onLocationGet fires, so registering before the fix arrives sends an empty
     * adCode.
     */
    private String adCode = "";

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "注册", 0, null, null);
        registBack();
        etTel = (EditText) findViewById(R.id.et_register_tel);
        etCode = (EditText) findViewById(R.id.et_register_code);
        etPassword = (EditText) findViewById(R.id.et_register_password);
        tvRequestCode = (TextView) findViewById(R.id.tv_request_code_register);
        tvRequestCode.setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
        findViewById(R.id.tv_register_agreement).setOnClickListener(this);
        mLocationTask = LocationTask.getInstance(getApplicationContext());
        mLocationTask.setOnLocationGetListener(this);
        // One-shot fix; its result comes back through onLocationGet.
        mLocationTask.startSingleLocate();
    }

    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new RegisterPresenter(this, this);
        return mPresenter;
    }

    @Override
    public void onClick(View view) {
        // Read before the switch because the code request and registration both check the same
        // number.
        String tel = etTel.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_request_code_register:
                // The countdown starts and the request goes out only when checkMobile accepts the
                // number. The request uses type "1" and a signature computed from the number.
                if (CheckUtils.checkMobile(mContext, tel)) {
                    // A new CodeTimer is made on each accepted tap and kept here so onDestroy can
                    // cancel the latest one.
                    mCodeTimer = new CodeTimer(tvRequestCode);
                    mCodeTimer.startTimerForTv();
                    mPresenter.getMobileCode(tel, "1", App.signStr(tel));
                }
                break;
            case R.id.btn_register:
                String code = etCode.getText().toString().trim();
                String pwd = etPassword.getText().toString().trim();
                if (!CheckUtils.checkMobile(mContext, tel)) {
                    break;
                }
                // Checks run in order: mobile number, non-empty code, then a trimmed password of
                // at least 6 characters. For example, a 5-character password stops with the 6-12
                // tip. Only the lower bound is enforced here.
                if (TextUtils.isEmpty(code)) {
                    tip("请输入验证码");
                } else if (pwd.length() < 6) {
                    tip("请输入6-12位密码");
                } else {
                    // The password goes through App.stringToMD5 before sending, together with
                    // whatever adCode the location fix has set by now.
                    mPresenter.register(tel, code, App.stringToMD5(pwd), adCode);
                }
                break;
            case R.id.tv_register_agreement:
                mPresenter.querySysDictUrl("userAgreement");
                break;
        }
    }

    @Override
    public void onLocationGet(PositionEntity entity) {
        // The next register call uses this area code.
        adCode = entity.adCode;
    }

    @Override
    public void onRegecodeGet(PositionEntity entity) {
    }

    @Override
    public void registerSuccess(UserTokenBean userTokenBean) {
        tip("注册成功");
        // Builds a minimal user from the token response; only the id, token and mobile are filled.
        UserInfoBean user = new UserInfoBean();
        user.setUserId(userTokenBean.getUserId());
        user.setToken(userTokenBean.getToken());
        user.setMobile(userTokenBean.getMobile());
        // The user is saved both through UserController and in preferences under
        // LOGIN_USERINFO_LABEL, and the login flag is set before leaving.
        UserController.saveLoginInfo(user);
        ShareProferenceUtil.seveBeanByFastJson(mContext, ShareProferenceUtil.LOGIN_USERINFO_LABEL, user);
        ShareProferenceUtil.setIsLogin(this, true);
        readyGo(MainActivity.class);
        // Finishing means Back from MainActivity does not return to registration.
        finish();
    }

    @Override
    public void registerFail(String msg) {
        tip(msg);
    }

    @Override
    public void onGetCodeSuccess() {
        tip(getString(R.string.get_check_code_success));
    }

    @Override
    public void onGetCodeFail(String msg) {
        tip(msg);
    }

    @Override
    public void querySysDictUrlSuccess(List<SystemDictInfoBean> urlList) {
        SysDictUrlFragment.openWeb(this, urlList);
    }

    @Override
    public void querySysDictUrlFail(String msg) {
        tip(msg);
    }

    @Override
    protected void onDestroy() {
        // Stops the location task obtained at start and cancels any running countdown before the
        // base teardown.
        mLocationTask.onDestroy();
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }
}
