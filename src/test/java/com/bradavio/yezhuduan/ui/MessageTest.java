/*
 * Checks MessageActivity in two states. After a TestSupport login, the tab strip names the system
 * and activity tabs and each ViewPager page lists its own messages. With a user bean the server
 * never issued, the refusal is toasted and the pager gets no adapter. setUp runs TestSupport.start
 * before each test, so both tests begin from that same starting state.
 */
package com.bradavio.yezhuduan.ui;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.ui.activity.MessageActivity;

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

/** System and activity messages in two tabs; a stale login gets the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() {
        TestSupport.start();
    }

    @Test
    public void tabsShowSystemAndActivityMessages() {
        TestSupport.login("13926000001");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Runs the work posted to the main looper, so the message lists are filled before the tabs
        // and pages are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.message_tab);
        assertEquals("系统消息", tabs.getTabAt(0).getText().toString());
        assertEquals("活动消息", tabs.getTabAt(1).getText().toString());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.message_vp);
        // Both pages are read as pager children 0 and 1, so the test relies on the pager holding
        // both pages at once.
        String system = TestSupport.screen(pager.getChildAt(0));
        String events = TestSupport.screen(pager.getChildAt(1));
        assertTrue(system, system.contains("欢迎使用") && system.contains("安全提示"));
        // The registration greeting must not appear among this user's system messages.
        assertFalse(system, system.contains("感谢您的注册"));
        assertTrue(events, events.contains("新人专享") && events.contains("充值500元送200元代金券。"));
    }

    @Test
    public void staleLoginIsRefused() {
        // There is no TestSupport.login here: a newly built UserInfoBean becomes the app's user,
        // so the request carries no session the server issued.
        App.getInstance().setmUserInfoBean(new UserInfoBean());
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
        // A null adapter shows that the pages are never built after the refusal.
        assertNull(((ViewPager) activity.findViewById(R.id.message_vp)).getAdapter());
    }
}
