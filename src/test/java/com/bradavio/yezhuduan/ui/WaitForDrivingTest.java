/*
 * Robolectric tests of the trip screen, from waiting for a driver through ending the trip and
 * paying. The static helpers build orders directly on the in-process Backend
 * (TestSupport.server.state) and reach its orders map by reflection, because that map is not
 * visible from this package. This lets a test hold an order at waiting or let the driver take it
 * at the next read; WaitEvaluateTest reuses these helpers. Each test then opens
 * WaitForDrivingActivity, clicks through it, and checks texts, toasts, started intents and the
 * stored order or balance.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.wxapi.WXPayEntryActivity;
import com.bradavio.yezhuduan.ui.activity.WaitEvaluateActivity;
import com.bradavio.yezhuduan.ui.activity.WaitForDrivingActivity;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trip detail, driver position, end of trip and payment. */
@RunWith(RobolectricTestRunner.class)
public class WaitForDrivingTest {
    private WaitForDrivingActivity activity;

    @Before
    public void setUp() {
        TestSupport.start();
    }

    /**
     * Builds the userId and token pair that Backend.auth checks.
     */
    static Map<String, String> creds(UserInfoBean u) {
        Map<String, String> p = new HashMap<>();
        p.put("userId", u.getUserId());
        p.put("token", u.getToken());
        return p;
    }

    /** The stand-in's orders, to hold one back ("created" in the future) or let a driver take it at once (0). */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> orders() throws Exception {
        Field f = Backend.class.getDeclaredField("orders");
        f.setAccessible(true);
        // Returns the field's own map, so a put here changes what the backend sees on its next
        // call.
        return (Map<String, Map<String, Object>>) f.get(TestSupport.server.state);
    }

    /** An order of km kilometres for driver 9006, moved on: 0 waiting, 1 taken, 2 ended (to pay), 3 paid in cash (to rate). */
    @SuppressWarnings("unchecked")
    static String order(UserInfoBean u, int km, int steps) throws Exception {
        Backend b = TestSupport.server.state;
        Map<String, String> p = creds(u);
        // Distance is sent in metres, since Backend.estimate divides by 1000; 12 km goes as
        // "12000".
        String[] kv = {"cityCode", "010", "autoType", "1", "orderType", "1", "driverId", "9006", "distance", km * 1000 + "", "startTitle", "天安门",
                "endTitle", "北京站"};
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        String id = (String) ((Map<String, Object>) b.orderAppoint(p)).get("orderId");
        p.put("orderId", id);
        if (steps > 0) {
            // With created at 0 the order is older than acceptMillis. The orderInfoDetail call
            // goes through accept and moves it from status 1 to 2. The driver is already set, so
            // no nearest-driver search runs.
            orders().get(id).put("created", 0L);
            b.orderInfoDetail(p);
        }
        // endOrder accepts statuses 2 to 4 and sets 5, which asks for payment. cashPaylmp then
        // needs 5 and sets 6.
        if (steps > 1) b.endOrder(p);
        if (steps > 2) b.cashPaylmp(p);
        return id;
    }

    /**
     * Channel is the item clicked in the payment dialog: in these tests 0 pays from the balance, 1
     * in cash, 2 by Alipay and 3 by WeChat. Idling the main looper runs the work the click posted
     * before the test asserts.
     */
    private void pay(int channel) {
        TestSupport.click(activity.findViewById(R.id.submit));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(channel);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks the hand-off after a successful payment: the rating screen opens for the same order
     * id and this screen finishes.
     */
    private void assertOpenedEvaluate(String id) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaitEvaluateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endsTheTripLeavesAlipayAndWechatUnpaidAndPaysFromTheBalance() throws Exception {
        UserInfoBean u = TestSupport.login("13900001301");
        String id = order(u, 12, 0);
        // Long.MAX_VALUE makes the order's age negative, so accept never gives it to the driver
        // and it stays at status 1.
        orders().get(id).put("created", Long.MAX_VALUE);
        // WaitOrderActivity opens it without a bundle, having saved the order id
        ShareProferenceUtil.saveData(RuntimeEnvironment.getApplication(), "evidenceId", "singleId", id);
        activity = Robolectric.buildActivity(WaitForDrivingActivity.class).setup().get();
        assertEquals("等待接单", text(R.id.tv_remind));
        TestSupport.click(activity.findViewById(R.id.right_tv));
        assertEquals("订单当前状态不能结束", ShadowToast.getTextOfLatestToast());

        // Back to 0: any later backend read of this order accepts it, so after the title tap the
        // driver's details show.
        orders().get(id).put("created", 0L);
        TestSupport.click(activity.findViewById(R.id.tv_title));
        assertEquals("郑永刚", text(R.id.tv_my_driver_name));
        TestSupport.waitFor(() -> text(R.id.tv_driver_address).length() > 0);
        assertEquals("朝阳区工人体育场北路", text(R.id.tv_driver_address));
        TestSupport.click(activity.findViewById(R.id.iv_my_driver_call));
        assertEquals("tel:13900000006", shadowOf(activity).getNextStartedActivity().getDataString());

        TestSupport.click(activity.findViewById(R.id.right_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_wait_pay).getVisibility());
        // The fare Backend.estimate gives for 12 km with car type 1 in city 010.
        assertEquals("51.00", text(R.id.tv_total_price));

        // Clears the earlier toast, so the wait below ends only on the Alipay result.
        ShadowToast.reset();
        pay(2);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        pay(3);
        // the WeChat client answers "not paid" through WXPayEntryActivity
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The WeChat intent was already taken on the line above, so null means nothing else, such
        // as the rating screen, was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Neither failed channel paid, so the order still waits for payment.
        assertEquals("5", orders().get(id).get("status"));

        pay(0);
        assertOpenedEvaluate(id);
        // The 51.00 fare came off the balance, leaving 49.00.
        assertEquals("49.00", ((Map<?, ?>) TestSupport.server.state.myInfo(creds(u))).get("balanceUser"));
    }

    @Test
    public void refusesAShortBalanceAndTakesCash() throws Exception {
        UserInfoBean u = TestSupport.login("13900001302");
        String id = order(u, 100, 2);
        activity = Robolectric.buildActivity(WaitForDrivingActivity.class, new Intent().putExtra("id", id)).setup().get();
        // More than this user's balance, so the balance payment below is refused.
        assertEquals("315.00", text(R.id.tv_total_price));
        pay(0);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        pay(1);
        assertOpenedEvaluate(id);
    }
}
