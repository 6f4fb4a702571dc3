/*
 * Tests RegisterActivity. A number, the SMS code sent to it and a password of 6 to 12 characters
 * register the user, log them in and open MainActivity; a short password or a wrong code is
 * refused first. Afterwards the server answers both the new session's profile and a login made
 * with the password's MD5. The agreement link opens a BaseWebActivity on the agreement page.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.widget.EditText;

import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.ui.activity.MainActivity;
import com.bradavio.yezhuduan.ui.activity.RegisterActivity;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;
import com.github.obsessive.library.base.BaseWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration with an SMS code, then logged in; agreement page from the dictionary. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private RegisterActivity activity;

    @Before
    public void setUp() {
        TestSupport.start();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /**
     * Sets both the code and the password before tapping register, so each call is a complete
     * attempt.
     */
    private void submit(String code, String password) {
        ((EditText) activity.findViewById(R.id.et_register_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_register_password)).setText(password);
        TestSupport.click(activity.findViewById(R.id.btn_register));
    }

    @Test
    public void registersWithTheSentCodeAndLogsIn() {
        String tel = "13603010002";
        ShareProferenceUtil.setIsLogin(activity, false);
        ((EditText) activity.findViewById(R.id.et_register_tel)).setText(tel);
        TestSupport.click(activity.findViewById(R.id.tv_request_code_register));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Reads the code issued for this number under type "1"; quick login uses type "3".
        String code = TestSupport.server.state.codeFor(tel, "1");

        // A correct code with a 5-character password fails the 6 to 12 length check.
        submit(code, "12345");
        assertEquals("请输入6-12位密码", ShadowToast.getTextOfLatestToast());
        // A valid password with a wrong code is refused, and no activity is started.
        submit(code + "0", "123456");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        submit(code, "123456");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Registration leaves the user logged in, both in the stored flag and as the app's user.
        assertTrue(ShareProferenceUtil.isLogin(activity));
        assertEquals(tel, App.getInstance().getmUserInfoBean().getMobile());
        // The session from registration is valid, because the server returns a profile for its id
        // and token.
        assertNotNull(RetrofitHelper.getInstance().create().myInfo(App.getInstance().getmUserInfoBean().getUserId(),
                App.getInstance().getmUserInfoBean().getToken()).toBlocking().first().getRes());
        // A fresh login with App.stringToMD5 of the password succeeds, which shows the password
        // was stored in the form the client sends.
        assertNotNull(RetrofitHelper.getInstance().create().login(tel, App.stringToMD5("123456")).toBlocking().first().getRes());
    }

    @Test
    public void agreementOpensTheDictionaryPage() {
        // The agreement link opens BaseWebActivity directly, with no UserAgreementActivity in
        // between.
        TestSupport.click(activity.findViewById(R.id.tv_register_agreement));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(BaseWebActivity.BUNDLE_KEY_URL).endsWith("/agreement.html"));
    }
}
