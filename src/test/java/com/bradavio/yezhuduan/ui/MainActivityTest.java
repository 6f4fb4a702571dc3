/*
 * Checks MainActivity's drawer and exit behaviour for a logged-in user: the header shows the phone
 * or, once set, the true name, the balance comes from the server, each drawer row opens its page,
 * and leaving takes repeated back presses within a time window. start builds the activity and
 * idles the main looper so loaded data is on screen; clickAndNext clicks a view and returns the
 * intent that click started.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.ui.activity.ContainerActivity;
import com.bradavio.yezhuduan.ui.activity.MainActivity;
import com.bradavio.yezhuduan.ui.activity.MessageActivity;
import com.bradavio.yezhuduan.ui.activity.MyOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer header, balance, drawer rows, message icon, back twice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.start();
    }

    private static MainActivity start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Intent clickAndNext(MainActivity main, int id) {
        TestSupport.click(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void headerBalanceAndRows() throws Exception {
        UserInfoBean user = TestSupport.login("13712340701");
        MainActivity main = start();
        assertEquals("13712340701", ((TextView) main.findViewById(R.id.nav_head_name)).getText().toString());
        // A freshly logged-in user shows a balance of "100.00".
        assertEquals("100.00", ((TextView) main.findViewById(R.id.yue)).getText().toString());

        // Each pair is a drawer row and the ContainerActivity page number it must pass in the PAGE
        // extra, e.g. settings gives page 2 and the call centre page 9.
        int[][] rows = {{R.id.rel_nav_setting, 2}, {R.id.rel_integral, 4}, {R.id.rel_mime_coupon, 5}, {R.id.rel_invite_friend, 6},
                {R.id.rel_express_service, 7}, {R.id.rel_bzw_service, 8}, {R.id.rel_call_center, 9}, {R.id.rel_common_manager, 10}};
        for (int[] row : rows) {
            Intent next = clickAndNext(main, row[0]);
            assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(row[1], next.getIntExtra(ContainerActivity.PAGE, 0));
        }
        // Orders and the message icon open their own activities rather than ContainerActivity
        // pages.
        assertEquals(MyOrderActivity.class.getName(), clickAndNext(main, R.id.rel_order).getComponent().getClassName());
        assertEquals(MessageActivity.class.getName(), clickAndNext(main, R.id.right_iv).getComponent().getClassName());

        // a true name replaces the phone
        user.setTrueName("张三");
        // The bean returned by TestSupport.login is what the header reads, so a new MainActivity
        // is built to show the name just set on it.
        main = start();
        assertEquals("张三", ((TextView) main.findViewById(R.id.nav_head_name)).getText().toString());
    }

    @Test
    public void backTwiceLeavesAndTheHintExpires() throws Exception {
        TestSupport.login("13712340702");
        MainActivity main = start();
        // The first back press only shows the exit hint, found in the screen text, and the
        // activity stays.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.screen(main.getWindow().getDecorView()).contains("再按一次退出程序"));
        assertFalse(main.isFinishing());
        // Sleeping 2.3 seconds lets the hint window run out, so the next press counts as a first
        // press again and doesn't finish; only the press right after it does.
        Thread.sleep(2300);
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
