/*
 * Tests QuickLoginActivity. A phone number with its requested SMS code logs the user in and opens
 * MainActivity, while an empty or wrong code is refused without navigating. The agreement link
 * opens UserAgreementActivity, which forwards to a BaseWebActivity and finishes. setUp starts
 * TestSupport and builds a fresh activity before each test, so the two tests share no activity.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.widget.EditText;

import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.MainActivity;
import com.bradavio.yezhuduan.ui.activity.QuickLoginActivity;
import com.bradavio.yezhuduan.ui.activity.UserAgreementActivity;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;
import com.github.obsessive.library.base.BaseWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS quick login and its agreement link. */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {
    private QuickLoginActivity activity;

    @Before
    public void setUp() {
        TestSupport.start();
        activity = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
    }

    /**
     * Puts the code into et_login_password, the field this page reads the code from, then taps
     * login.
     */
    private void submit(String code) {
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(code);
        TestSupport.click(activity.findViewById(R.id.btn_login));
    }

    @Test
    public void theSentCodeLogsInAndAWrongOneIsRefused() {
        String tel = "13603010001";
        // Clears the stored login flag first, so the later isLogin check proves that this login
        // set it.
        ShareProferenceUtil.setIsLogin(activity, false);
        ((EditText) activity.findViewById(R.id.et_login_tel)).setText(tel);
        TestSupport.click(activity.findViewById(R.id.tv_request_code));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Reads the code the server issued for this number under type "3"; registration uses type
        // "1".
        String code = TestSupport.server.state.codeFor(tel, "3");

        // An empty code is refused before anything is sent.
        submit("");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Appending a digit gives a code that cannot match the sent one; for example, 1234 becomes
        // 12340.
        submit(code + "0");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        submit(code);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A successful login stores the flag, makes this number the app's user and finishes the
        // page.
        assertTrue(ShareProferenceUtil.isLogin(activity));
        assertEquals(tel, App.getInstance().getmUserInfoBean().getMobile());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinkShowsTheUserAgreementPage() {
        TestSupport.click(activity.findViewById(R.id.tv_quick_login_agreement));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), intent.getComponent().getClassName());

        // UserAgreementActivity starts the web page as soon as it is created and then finishes, so
        // it only forwards the request.
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
        Intent web = shadowOf(agreement).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra(BaseWebActivity.BUNDLE_KEY_TITLE));
        assertTrue(web.getStringExtra(BaseWebActivity.BUNDLE_KEY_URL).endsWith("/agreement.html"));
        assertTrue(agreement.isFinishing());
    }
}
