/*
 * Signs the user in with phone and password through LoginPresenter, and links to quick login,
 * password reset and registration. On Android 6.0 and later it asks for a set of runtime
 * permissions when its views are set up, and PermissionGen routes the result to the annotated
 * success or failure method. A successful login stores the returned UserInfoBean in several
 * places, marks the user as logged in, opens MainActivity and closes this screen. It also fills
 * the phone field from event 1001, which ForgetPasswordActivity posts with the reset number.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.presenter.Contract.LoginContract;
import com.bradavio.yezhuduan.presenter.LoginPresenter;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;
import com.bradavio.yezhuduan.util.UserController;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Description :登录页
 *
 */

public class LoginActivity extends BaseMvpActivity implements LoginContract.View{

    @BindView(R.id.et_login_tel)
    EditText etLoginTel;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_quick_login)
    TextView tvQuickLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    public static final int REQUEST_CODE_ASK_PERMISSIONS = 100;
    /**
     * tel and pw keep the trimmed text from the last submit.
     */
    private String tel,pw;
    /**
     * LoginPresenter
     */
    private LoginPresenter mPresenter=null;
    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true,true,false,false,false,R.mipmap.back,"登录",0,null,null);
        // Runtime permission prompts exist only from API 23 (M) onward. requestPermissions repeats
        // this check itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions();//请求权限
        }
    }
    @Override
    protected BasePresenter registePresenter() {
        // The presenter gets this activity as its view and reports back through onLoginSuccess and
        // onLoginFail.
        mPresenter=new LoginPresenter(this,mContext);
        return mPresenter;
    }
    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Only code 1001 is handled. Its data is turned into text with toString and put in the
        // phone field, so after a reset the number just used appears ready for login.
        if(eventCenter.getEventCode()==1001){
            etLoginTel.setText(eventCenter.getData().toString());
        }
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

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns true, unlike ForgetPasswordActivity, which is the screen that posts the 1001
        // event handled in onEventComming.
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
    /**
     * click 点击事件
     *
     * @param view
     */
    @OnClick({R.id.btn_login, R.id.tv_quick_login, R.id.tv_forget_password, R.id.tv_register})
    public void OnClick(View view) {
        // Only the login button acts on this screen. The other three open their activity through
        // readyGo without finishing this one.
        switch (view.getId()) {
            case R.id.btn_login:
                submit();
                break;
            case R.id.tv_quick_login:
                readyGo(QuickLoginActivity.class);
                break;
            case R.id.tv_forget_password:
                readyGo(ForgetPasswordActivity.class);
                break;
            case R.id.tv_register:
                readyGo(RegisterActivity.class);
                break;
            default:
                break;
        }
    }
    /**
     * 提交
     */
    private void submit() {
        // Both values are trimmed and passed on with no local check, so empty input still reaches
        // the presenter.
        tel=etLoginTel.getText().toString().trim();
        pw=etLoginPassword.getText().toString().trim();
        mPresenter.login(tel,pw);

    }
    /**
     请求权限
     */

    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // All nine permissions go out in one request under code 100. PermissionGen later
            // matches the results by that code.
            PermissionGen.with(LoginActivity.this)
                    .addRequestCode(REQUEST_CODE_ASK_PERMISSIONS)
                    .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request();

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen uses the forwarded result to pick the method annotated with the same
        // request code, either doPermissionSuccess or doPermissionFail.
        PermissionGen.onRequestPermissionsResult(LoginActivity.this, requestCode, permissions, grantResults);
    }
    /**
     * Nothing extra is done when the permissions are granted.
     */
    @PermissionSuccess(requestCode = REQUEST_CODE_ASK_PERMISSIONS)
    public void doPermissionSuccess() {

    }
    @PermissionFail(requestCode = REQUEST_CODE_ASK_PERMISSIONS)
    public void doPermissionFail() {
        // A denial only shows the permission_get_failed message. Nothing here blocks logging in
        // afterwards.
        showMessage(R.string.permission_get_failed);
    }
    @Override
    public void onLoginSuccess(UserInfoBean data) {
        // Before MainActivity is opened, the user data is saved to UserController, to shared
        // preferences through FastJson, and to the App instance, and the login flag is set.
        App.showActivity= true;
        Log.e("SSS", "onLoginSuccess :======" + data.toString());
        // 登陆成功缓存数据
        UserController.saveLoginInfo(data);
        // 储存用户信息到本地
        ShareProferenceUtil.seveBeanByFastJson(mContext, ShareProferenceUtil.LOGIN_USERINFO_LABEL, data);
        ShareProferenceUtil.setIsLogin(this,true);
        //App中为更新状态
        App.getInstance().setmUserInfoBean(data);
        // Calling finish after readyGo removes the login screen, so pressing back in MainActivity
        // does not return here.
        readyGo(MainActivity.class);
        finish();

    }

    @Override
    public void onLoginFail(String msg) {
        // The failure text from the presenter is shown unchanged through tip.
        tip(msg);
    }

}
