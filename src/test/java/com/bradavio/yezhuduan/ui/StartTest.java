/*
 * Robolectric tests of the app's opening screens. Each test builds an activity through its whole
 * lifecycle, drives its views, and reads the intent it started from the activity's shadow to learn
 * which screen comes next. Which screen AdverActivity opens depends on whether a user was logged
 * in before it was built.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.AdverActivity;
import com.bradavio.yezhuduan.ui.activity.GuideActivity;
import com.bradavio.yezhuduan.ui.activity.LoginActivity;
import com.bradavio.yezhuduan.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Guide pages, then AdverActivity, then login or main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Runs before each test; the first test relies on nobody being logged in after this call.
        TestSupport.start();
    }

    /**
     * Turns a started intent into the class it targets, so tests compare classes. An unknown class
     * name fails the test through AssertionError. If nothing was started, getNextStartedActivity
     * gives null and this fails with a NullPointerException.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void guidePagesLeadThroughAdverToLoginWhenNobodyIsLoggedIn() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View next = guide.findViewById(R.id.next);
        assertEquals(View.INVISIBLE, next.getVisibility());
        ViewGroup dots = guide.findViewById(R.id.viewGroup);
        // One dot per guide page, so item 2 below is the last page.
        assertEquals(3, dots.getChildCount());
        ((ViewPager) guide.findViewById(R.id.guidePages)).setCurrentItem(2);
        // The next button shows only once the last page is current.
        assertEquals(View.VISIBLE, next.getVisibility());
        TestSupport.click(next);
        assertEquals(AdverActivity.class, classOf(shadowOf(guide).getNextStartedActivity()));
        assertTrue(guide.isFinishing());

        AdverActivity adver = Robolectric.buildActivity(AdverActivity.class).setup().get();
        // Built with no login, so it starts LoginActivity.
        assertEquals(LoginActivity.class, classOf(shadowOf(adver).getNextStartedActivity()));
    }

    @Test
    public void adverOpensMainScreenForALoggedInUser() {
        TestSupport.login("13900000001");
        AdverActivity adver = Robolectric.buildActivity(AdverActivity.class).setup().get();
        assertEquals(MainActivity.class, classOf(shadowOf(adver).getNextStartedActivity()));
        assertTrue(adver.isFinishing());
    }
}
