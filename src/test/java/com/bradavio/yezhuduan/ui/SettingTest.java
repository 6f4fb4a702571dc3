/*
 * Tests settings page 2 of ContainerActivity. The about entry opens a web page. Logout ends the
 * session on the server, clears the stored flag and the app's user, and restarts LoginActivity on
 * a cleared task. A logout the server refuses leaves everything in place. open builds the page
 * with whatever user TestSupport.login has set, so each test logs in before calling it.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;

import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.ui.activity.ContainerActivity;
import com.bradavio.yezhuduan.ui.activity.LoginActivity;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;
import com.github.obsessive.library.base.BaseWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (page 2): about page and log out back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private ContainerActivity activity;

    @Before
    public void setUp() {
        TestSupport.start();
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class).putExtras(ContainerActivity.bundle(2, null));
        activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    @Test
    public void logoutClearsTheLoginAndReturnsToLogin() {
        UserInfoBean user = TestSupport.login("13603010005");
        open();
        TestSupport.click(activity.findViewById(R.id.ll_setting_about));
        Intent web = shadowOf(activity).getNextStartedActivity();
        // The about entry opens a web page whose address ends in about.html.
        assertTrue(web.getStringExtra(BaseWebActivity.BUNDLE_KEY_URL).endsWith("/about.html"));

        TestSupport.click(activity.findViewById(R.id.btn_logout));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the login screen replaces the whole back stack.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(ShareProferenceUtil.isLogin(activity));
        assertNull(App.getInstance().getmUserInfoBean());
        // The old id and token no longer get a profile from the server, so logout ended the
        // session there too.
        assertNull(RetrofitHelper.getInstance().create().myInfo(user.getUserId(), user.getToken()).toBlocking().first().getRes());
    }

    @Test
    public void aRefusedLogoutKeepsTheLogin() {
        UserInfoBean user = TestSupport.login("13603010006");
        // Changing the user id on the bean that login returned makes the logout request name a
        // user the server does not know.
        user.setUserId("0");
        open();
        TestSupport.click(activity.findViewById(R.id.btn_logout));
        assertEquals("该用户不存在", ShadowToast.getTextOfLatestToast());
        // After the refusal nothing is started and the login flag stays set.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShareProferenceUtil.isLogin(activity));
    }
}
