/*
 * Covers ForgetPasswordActivity: request a code, pass the next step with it to reveal the reset
 * section, then set a new password typed twice the same. setUp gives each test a fresh activity,
 * and the type and requestCode helpers write into its fields and click. The success test ends by
 * logging in against the server with the new password.
 */
package com.bradavio.yezhuduan.ui;

import android.view.View;
import android.widget.EditText;

import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.ui.activity.ForgetPasswordActivity;
import com.bradavio.yezhuduan.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Forgotten password: code, next step, reset checks, phone handed to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private ForgetPasswordActivity activity;

    @Before
    public void setUp() {
        TestSupport.start();
        activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void requestCode(String tel) {
        type(R.id.et_forget_tel, tel);
        TestSupport.click(activity.findViewById(R.id.tv_request_code_forget));
    }

    @Test
    public void resetWithTheSentCodeChangesThePasswordAndFillsTheLoginPhone() {
        String tel = "13603010003";
        // Logging in first makes this phone known to the server, so the code request succeeds; the
        // second test uses a phone that never logged in.
        TestSupport.login(tel);
        // Built before the reset so the test can check afterwards that the reset filled its phone
        // field.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        requestCode(tel);
        assertEquals("获得验证码成功", ShadowToast.getTextOfLatestToast());
        // The code is read from the test server's state for this phone, with "2" as passed, and
        // typed into the et_forget_password field.
        type(R.id.et_forget_password, TestSupport.server.state.codeFor(tel, "2"));
        TestSupport.click(activity.findViewById(R.id.btn_forget_next));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_forget_password_amend).getVisibility());

        // "654321" and "654320" differ, so the reset is refused with a toast and the page stays on
        // the reset step.
        type(R.id.et_forget_new_password, "654321");
        type(R.id.et_forget_confirm_password, "654320");
        TestSupport.click(activity.findViewById(R.id.btn_forget_confirm));
        assertEquals("两次输入的密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        type(R.id.et_forget_confirm_password, "654321");
        TestSupport.click(activity.findViewById(R.id.btn_forget_confirm));
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(tel, ((EditText) login.findViewById(R.id.et_login_tel)).getText().toString());
        // Logs in with App.stringToMD5 of the new password and expects a non-null result, showing
        // the server stored it.
        assertNotNull(RetrofitHelper.getInstance().create().login(tel, App.stringToMD5("654321")).toBlocking().first().getRes());
    }

    @Test
    public void anUnknownPhoneGetsNoCodeAndCannotGoOn() {
        // No code is sent for an unknown phone, so the next step keeps the reset section hidden
        // whatever code is typed.
        requestCode("13603010004");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        type(R.id.et_forget_password, "123456");
        TestSupport.click(activity.findViewById(R.id.btn_forget_next));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_forget_password_amend).getVisibility());
    }
}
