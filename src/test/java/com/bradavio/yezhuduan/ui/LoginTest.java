/*
 * Checks LoginActivity's password login: phone and password are checked locally before any
 * request, a wrong password shows the server's message, and the right one opens MainActivity, sets
 * the login flag and the app's user. setUp builds a fresh activity for each test and drops the
 * intent it starts on creation, so later null checks only see intents caused by submit.
 */
package com.bradavio.yezhuduan.ui;

import android.widget.EditText;

import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.LoginActivity;
import com.bradavio.yezhuduan.ui.activity.MainActivity;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login with its local checks and the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity activity;

    @Before
    public void setUp() {
        TestSupport.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The permission request that LoginActivity starts on its way in.
        shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Types both fields and clicks login; each call overwrites what the previous call typed.
     */
    private void submit(String tel, String password) {
        ((EditText) activity.findViewById(R.id.et_login_tel)).setText(tel);
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(password);
        TestSupport.click(activity.findViewById(R.id.btn_login));
    }

    @Test
    public void refusesABadPhoneAndAnEmptyPasswordWithoutCallingTheServer() {
        // "12345" fails the phone format check, and an empty password fails with a valid phone;
        // neither starts anything.
        submit("12345", "123456");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        submit("13900000002", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordTipsTheServerMessageAndRightOneOpensMain() {
        TestSupport.login("13900000003");
        // The flag is cleared first so the later isLogin check can only pass if this login sets
        // it.
        ShareProferenceUtil.setIsLogin(activity, false);
        submit("13900000003", "wrong");
        // The wrong-password text comes from the server, so only a non-empty toast is required.
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());

        submit("13900000003", "123456");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShareProferenceUtil.isLogin(activity));
        // The app-wide user bean now holds this phone's user.
        assertEquals("13900000003", App.getInstance().getmUserInfoBean().getMobile());
        assertTrue(activity.isFinishing());
    }
}
