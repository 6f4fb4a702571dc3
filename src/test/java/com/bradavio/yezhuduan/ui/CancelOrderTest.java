/*
 * Checks that CancelOrderActivity refuses to submit without a reason, cancels an order once a
 * reason is picked, and refuses a second cancel of the same order. The order is created through
 * ConfirmOrderTest's open and submit helpers for a freshly logged-in user, and its status is read
 * back from the server with ConfirmOrderTest.detail.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.ui.activity.CancelOrderActivity;
import com.bradavio.yezhuduan.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cancel an order with a reason from the dictionary. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {

    /**
     * Each call builds a new activity for the given order id, with isWaitFor passed as "0", so the
     * second attempt starts with no reason chosen.
     */
    private static CancelOrderActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelOrderActivity.class).putExtra("id", id).putExtra("isWaitFor", "0");
        return Robolectric.buildActivity(CancelOrderActivity.class, intent).setup().get();
    }

    @Test
    public void needsAReasonThenCancelsOnlyOnce() {
        TestSupport.start();
        UserInfoBean u = TestSupport.login("13710100005");
        String id = ConfirmOrderTest.submit(ConfirmOrderTest.open());
        CancelOrderActivity a = open(id);
        RadioGroup reasons = (RadioGroup) a.findViewById(R.id.rg_cancel_reason);
        assertEquals(5, reasons.getChildCount());
        // With no radio checked, submit only toasts a prompt to choose a reason and starts
        // nothing.
        TestSupport.click(a.findViewById(R.id.submit));
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        RadioButton price = (RadioButton) reasons.getChildAt(2);
        assertEquals("价格太贵", price.getText().toString());
        TestSupport.click(price);
        TestSupport.click(a.findViewById(R.id.submit));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // A successful cancel goes back to MainActivity, closes the page and leaves the order with
        // status "99" on the server.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("99", ConfirmOrderTest.detail(u, id).getStatus());

        // Reopening for the same, now cancelled order: a reason is checked directly with
        // setChecked, the server's refusal arrives as a toast, and the page stays open.
        a = open(id);
        ((RadioButton) ((RadioGroup) a.findViewById(R.id.rg_cancel_reason)).getChildAt(0)).setChecked(true);
        TestSupport.click(a.findViewById(R.id.submit));
        assertEquals("订单当前状态不能取消", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
    }
}
