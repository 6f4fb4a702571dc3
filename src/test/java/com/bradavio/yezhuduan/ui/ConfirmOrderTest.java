/*
 * Exercises ConfirmOrderActivity: contact checks, coupon choice and price, submission to
 * WaitOrderActivity, and appointing a driver chosen on the my-driver page. Its static helpers are
 * shared with other tests, and CancelOrderTest uses open, submit and detail. An order is made by
 * calling open, then submit, which fills both contacts through contact and returns the new order
 * id; detail then reads that order back from the server with a blocking call.
 */
package com.bradavio.yezhuduan.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.model.bean.AddressListBean;
import com.bradavio.yezhuduan.model.bean.CarTypeBean;
import com.bradavio.yezhuduan.model.bean.OrderDetialsBean;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.ui.activity.ConfirmOrderActivity;
import com.bradavio.yezhuduan.ui.activity.ContainerActivity;
import com.bradavio.yezhuduan.ui.activity.ContractActivity;
import com.bradavio.yezhuduan.ui.activity.WaitOrderActivity;
import com.bradavio.yezhuduan.ui.fragment.main.CallCarConfirmFragment;
import com.google.gson.Gson;

import org.junit.Before;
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

/** Confirm the order (contacts, coupon, my driver) and go on to WaitOrderActivity. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    @Before
    public void setUp() {
        TestSupport.start();
    }

    /** The bundle CallCarConfirmFragment sends: Tiananmen to Guomao, 8 km, car type 1. */
    static ConfirmOrderActivity open() {
        // Gson accepts the unquoted keys and single-quoted values below because fromJson reads
        // leniently.
        Gson gson = new Gson();
        Bundle b = new Bundle();
        b.putSerializable(CallCarConfirmFragment.START_KEY, gson.fromJson(
                "{title:'天安门广场',cityCode:'010',lon:'116.3976',lat:'39.9055'}", AddressListBean.class));
        b.putSerializable(CallCarConfirmFragment.END_KEY, gson.fromJson(
                "{title:'国贸大厦',cityCode:'010',lon:'116.4605',lat:'39.9087'}", AddressListBean.class));
        b.putSerializable(CallCarConfirmFragment.CAR_TYPE_KEY, gson.fromJson("{autoTypeId:'1',aotoTypeName:'小面包车'}", CarTypeBean.class));
        b.putString(CallCarConfirmFragment.ORDER_TYPE_KEY, "1");
        b.putInt(CallCarConfirmFragment.DISTANCE_KEY, 8000);
        // The screen shows its own estimate (39.00 in the first test), not this PRICE_KEY value.
        b.putString(CallCarConfirmFragment.PRICE_KEY, "35.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtras(b);
        return Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
    }

    /**
     * Clicks a contact row, checks that it asks ContractActivity with send_key "send" for the
     * sender row and "receiver" for any other row id, and feeds back a result with code 115 and
     * name, tel and type extras, as if the contact page had returned them.
     */
    static void contact(Activity a, int row, String name, String tel) {
        TestSupport.click(a.findViewById(row));
        Intent asked = shadowOf(a).getNextStartedActivity();
        assertEquals(ContractActivity.class.getName(), asked.getComponent().getClassName());
        String type = row == R.id.ll_send ? "send" : "receiver";
        assertEquals(type, asked.getStringExtra("send_key"));
        shadowOf(a).receiveResult(asked, 115, new Intent().putExtra("name", name).putExtra("tel", tel).putExtra("type", type));
    }

    /** Fills both contacts, submits and returns the id WaitOrderActivity is opened with. */
    static String submit(ConfirmOrderActivity a) {
        contact(a, R.id.ll_send, "张三", "13800000001");
        contact(a, R.id.ll_receiver, "李四", "13800000002");
        // Submission finishes the confirm page and starts WaitOrderActivity with the new order's
        // id in the "id" extra.
        TestSupport.click(a.findViewById(R.id.submit_order));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WaitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        return next.getStringExtra("id");
    }

    static OrderDetialsBean detail(UserInfoBean u, String id) {
        // toBlocking().first() waits for the observable's first emission, so the detail is read
        // synchronously from the test server.
        return RetrofitHelper.getInstance().create().orderInfoDetail(u.getUserId(), u.getToken(), id).toBlocking().first().getRes();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void refusesMissingContactsThenOrdersWithTheFirstUnusedCoupon() {
        UserInfoBean u = TestSupport.login("13710100001");
        ConfirmOrderActivity a = open();
        assertEquals("天安门广场", text(a, R.id.tv_start_point));
        assertEquals("39.00元", text(a, R.id.tv_estimated_price));
        // With neither contact filled, the sender prompt comes first; once only the sender is set,
        // the receiver prompt follows and nothing is started.
        TestSupport.click(a.findViewById(R.id.submit_order));
        assertEquals("请填写发货人", ShadowToast.getTextOfLatestToast());
        contact(a, R.id.ll_send, "张三", "13800000001");
        assertEquals("张三 13800000001", text(a, R.id.tv_send_name));
        TestSupport.click(a.findViewById(R.id.submit_order));
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // The coupon row picks a coupon in place without opening another page: the first unused
        // one takes 10 off, so the 39.00 estimate becomes 29.00.
        TestSupport.click(a.findViewById(R.id.ll_coupon));
        assertEquals("新人立减券 -10元", text(a, R.id.tv_coupon_price));
        assertEquals("29.00元", text(a, R.id.tv_total_price));
        String id = submit(a);
        OrderDetialsBean o = detail(u, id);
        assertEquals("国贸大厦", o.getEndTitle());
        // No driver was chosen, so the stored order has no driver id.
        assertNull(o.getDriverId());
        // the spent coupon is not offered again
        ConfirmOrderActivity next = open();
        TestSupport.click(next.findViewById(R.id.ll_coupon));
        assertEquals("满100减20券 -20元", text(next, R.id.tv_coupon_price));
    }

    @Test
    public void appointsTheDriverChosenFromMyDrivers() {
        UserInfoBean u = TestSupport.login("13710100002");
        // Adds driver 9003 to this user's drivers before the page opens, so the my-driver list has
        // it at position 0.
        RetrofitHelper.getInstance().create().addMyDriver(u.getUserId(), u.getToken(), "9003").toBlocking().first();
        ConfirmOrderActivity a = open();
        TestSupport.click(a.findViewById(R.id.iv_choose_driver));
        Intent choose = shadowOf(a).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), choose.getComponent().getClassName());
        // The driver picker is ContainerActivity page 10, started for a result.
        assertEquals(10, choose.getIntExtra(ContainerActivity.PAGE, 0));

        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, choose).setup().get();
        // Choosing row 0 sets RESULT_OK with the chosen driver in the result intent; Robolectric
        // doesn't route results between activities, so the test hands that intent back to the
        // confirm page by hand.
        MyDriverTest.row(page, 0, R.id.iv_choose_driver);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(a).receiveResult(choose, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        // The selected choose icon marks an appointed driver, and the order submitted afterwards
        // carries driver id 9003.
        assertTrue(a.findViewById(R.id.iv_choose_driver).isSelected());
        assertEquals("9003", detail(u, submit(a)).getDriverId());
    }
}
