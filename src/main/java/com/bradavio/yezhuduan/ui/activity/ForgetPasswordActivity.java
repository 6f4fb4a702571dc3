/*
 * Runs a two-step password reset screen. Tapping the request text checks the phone number, starts
 * a countdown on that text and asks the presenter for a code. Only after the presenter reports
 * success does the next button hide the code layout and show the new-password layout. The confirm
 * button checks both passwords and sends the saved number, the hashed password and the entered
 * code to the presenter. On success it posts event 1001 with the number, which LoginActivity
 * writes into its phone field, and then closes.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.github.obsessive.library.utils.CheckUtils;
import com.github.obsessive.library.utils.CodeTimer;
import com.github.obsessive.library.utils.ToastUtils;
import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.presenter.Contract.ResetPasswordContract;
import com.bradavio.yezhuduan.presenter.ResetPasswordPresenter;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Description :忘记密码页面
 *
 */
public class ForgetPasswordActivity extends BaseMvpActivity  implements ResetPasswordContract.View{

    @BindView(R.id.et_forget_tel)
    EditText etForgetTel;
    @BindView(R.id.et_forget_password)
    EditText etForgetPassword;
    @BindView(R.id.tv_request_code_forget)
    TextView tvRequestCodeForget;
    @BindView(R.id.btn_forget_next)
    Button btnForgetNext;
    @BindView(R.id.ll_forget_password)
    AutoLinearLayout llForgetPassword;
    @BindView(R.id.et_forget_new_password)
    EditText etForgetNewPassword;
    @BindView(R.id.et_forget_confirm_password)
    EditText etForgetConfirmPassword;
    @BindView(R.id.btn_forget_confirm)
    Button btnForgetConfirm;
    @BindView(R.id.ll_forget_password_amend)
    AutoLinearLayout llForgetPasswordAmend;

    /**
     * tel is fixed when a code is requested, and code is fixed when next is tapped. resetPassword
     * sends these saved values, so editing the phone field afterwards does not change the number
     * that is sent.
     */
    private String tel, code;
    /**
     * mPresenter
     */
    private ResetPasswordPresenter mPresenter;

    /**
     * 倒计时处理类
     */
    private CodeTimer mCodeTimer;
    /**
     * 是否可以去下一步
     */
    private boolean canGoToNext=false;
    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true,true,false,false,false,R.mipmap.back,"忘记密码",0,null,null);
        registBack();
    }
    @Override
    protected BasePresenter registePresenter() {
        // The presenter gets this activity as its view, so its results come back through
        // resetPwdSuccess, resetPwdFail, getCheckCodeSuccess and getCeckCodeFail.
        mPresenter=new ResetPasswordPresenter(mContext,this);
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
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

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
    /**
     * click
     * @param view
     */
    @OnClick({R.id.tv_request_code_forget, R.id.btn_forget_next, R.id.btn_forget_confirm})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_request_code_forget://获取验证码
                getCheckCode();
                break;
            case R.id.btn_forget_next://下一步
                // canGoToNext stays false until a code request succeeds, so an earlier tap on next
                // does nothing and shows no message.
                if(canGoToNext){
                    GoToSetPassword();
                }
                break;
            case R.id.btn_forget_confirm://确定
                resetPassword();
                break;
            default:
                break;
        }
    }
    /**
     * 重置密码
     */
    private void resetPassword() {
        // The checks run in order and stop at the first failure: empty new password, empty
        // confirmation, fewer than six characters, then a mismatch. For example, 12345 typed twice
        // fails the length check, while abc123 and abc124 pass it and fail the match.
        String pwd = etForgetNewPassword.getText().toString().trim();//密码
        String c_pwd = etForgetConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.toast(mContext, "请输入新密码");
        } else if (TextUtils.isEmpty(c_pwd)) {
            ToastUtils.toast(mContext, "请再次输入新密码");
        } else if (pwd.length() < 6) {
            ToastUtils.toast(mContext, "请输入6-12位密码");
        } else if (!pwd.equals(c_pwd)) {
            ToastUtils.toast(mContext, "两次输入的密码不一致，请重新输入");
        } else {
            // Only the confirmation text reaches the presenter, through App.stringToMD5, and it
            // equals pwd by this point. tel and code come from the two earlier steps.
            Log.e("TAG","ForgetPasswordActivity");
            // 重置密码，先要使手机号码验证
            mPresenter.resetPwd(tel, App.stringToMD5(c_pwd), code, "2");
        }
    }
    /**
     * 跳转到设置密码
     */
    private  void GoToSetPassword(){
        // The code is only tested for being non-empty. It is not compared with anything locally
        // and is sent later with the reset request.
        code=etForgetPassword.getText().toString().trim();
        if(TextUtils.isEmpty(code)){
            ToastUtils.toast(mContext, "请输入验证码");
        }else {
            // Swapping the visibility of the two layouts moves the same screen to the new-password
            // step instead of opening another activity.
            llForgetPasswordAmend.setVisibility(View.VISIBLE);
            llForgetPassword.setVisibility(View.GONE);
        }
    }
    /**
     * 获取验证码
     */
    private void getCheckCode() {
        String mobile=etForgetTel.getText().toString().trim();
        // If checkMobile returns false, tel is left unchanged and no timer or request starts.
        if (CheckUtils.checkMobile(mContext,mobile)) {//判断手机号是否符合规则
            tel=mobile;
            // A new CodeTimer is created on each accepted tap and started before the request goes
            // out. onDestroy cancels whichever timer this field holds last.
            mCodeTimer=new CodeTimer(tvRequestCodeForget);
            mCodeTimer.startTimerForTv();
            // The signature is computed from the same tel that is sent alongside it.
            String sign = App.signStr(tel);
            mPresenter.getMobileCode(tel, "2", sign);
        }
    }
    @Override
    public void resetPwdSuccess() {
        ToastUtils.toast(mContext,"重置密码成功");
        // Event 1001 carries tel, and LoginActivity's onEventComming handles that code by putting
        // the number into its phone field.
        EventCenter eventCenter=new EventCenter<>(1001,tel);
        EventBus.getDefault().post(eventCenter);
        finish();
    }

    @Override
    public void resetPwdFail(String msg) {
        ToastUtils.toast(mContext,msg);
    }

    @Override
    public void getCheckCodeSuccess() {
        ToastUtils.toast(mContext,"获得验证码成功");
        // This unlocks the next step. A later failed request sets the flag back to false.
        canGoToNext=true;
    }

    @Override
    public void getCeckCodeFail(String msg) {
        ToastUtils.toast(mContext,msg);
        canGoToNext=false;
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
