/*
 * Robolectric tests of the screen shown while an order waits for a driver. setUp logs a user in,
 * places an order through ConfirmOrderTest's helpers, and opens WaitOrderActivity with that
 * order's id, so each test starts on a fresh order. One test checks the addresses and the two
 * confirm dialogs, one from the title-bar button and one from the back key. The other checks that
 * the first title tap only shows the driver panel and the second moves on to
 * WaitForDrivingActivity.
 */
package com.bradavio.yezhuduan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.CancelOrderActivity;
import com.bradavio.yezhuduan.ui.activity.WaitForDrivingActivity;
import com.bradavio.yezhuduan.ui.activity.WaitOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wait for a driver: order detail, title taps, cancel dialog. */
@RunWith(RobolectricTestRunner.class)
public class WaitOrderTest {
    private WaitOrderActivity activity;
    private String id;

    @Before
    public void setUp() {
        TestSupport.start();
        TestSupport.login("13710100004");
        // The id goes in the "id" extra, the same key CancelOrderActivity receives later.
        id = ConfirmOrderTest.submit(ConfirmOrderTest.open());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitOrderActivity.class).putExtra("id", id);
        activity = Robolectric.buildActivity(WaitOrderActivity.class, intent).setup().get();
    }

    private String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    @Test
    public void showsTheOrderAndCancelDialogLeadsToCancelOrder() {
        assertEquals("天安门广场", text(R.id.start_address));
        assertEquals("国贸大厦", text(R.id.tv_down_address));
        TestSupport.click(activity.findViewById(R.id.right_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.wait_order_remind_search), ((TextView) dialog.findViewById(android.R.id.message)).getText());
        // button2 is the negative button: it closes the dialog and starts nothing.
        TestSupport.click(dialog.findViewById(android.R.id.button2));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Calling onKeyDown directly stands for a back press; it brings up a dialog with the
        // cancel reminder text.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.wait_order_remind_cancel), ((TextView) dialog.findViewById(android.R.id.message)).getText());
        // button1, the positive button, goes on to CancelOrderActivity.
        TestSupport.click(dialog.findViewById(android.R.id.button1));
        Intent cancel = shadowOf(activity).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), cancel.getComponent().getClassName());
        assertEquals(id, cancel.getStringExtra("id"));
        // Backend.cancelOrder stores isWaitFor with the order exactly as sent.
        assertEquals("0", cancel.getStringExtra("isWaitFor"));
    }

    @Test
    public void firstTitleTapShowsTheDriverSecondOpensWaitForDriving() {
        assertEquals(View.GONE, activity.findViewById(R.id.ll_driver_message).getVisibility());
        TestSupport.click(activity.findViewById(R.id.tv_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_driver_message).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestSupport.click(activity.findViewById(R.id.tv_title));
        assertEquals(WaitForDrivingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
