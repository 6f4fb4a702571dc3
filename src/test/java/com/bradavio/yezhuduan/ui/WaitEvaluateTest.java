/*
 * Robolectric test of rating a finished trip. rate opens the rating screen for an order id, sets
 * stars and a comment, and submits. The outcome is read from whether the activity finishes and
 * from the latest toast. Orders come from WaitForDrivingTest.order, and WaitForDrivingTest.orders
 * reads back what the backend stored.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.ui.activity.WaitEvaluateActivity;
import com.bradavio.yezhuduan.ui.widgets.StarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rate a paid trip; an unpaid one is refused. */
@RunWith(RobolectricTestRunner.class)
public class WaitEvaluateTest {

    private WaitEvaluateActivity rate(String id, int stars) {
        WaitEvaluateActivity activity = Robolectric.buildActivity(WaitEvaluateActivity.class, new Intent().putExtra("id", id)).setup().get();
        // Driver 9006, set by WaitForDrivingTest.order, appears under this name.
        assertEquals("郑永刚", ((TextView) activity.findViewById(R.id.tv_my_driver_name)).getText().toString());
        ((StarView) activity.findViewById(R.id.star_view_evaluate)).setLevel(stars);
        ((EditText) activity.findViewById(R.id.et_evaluate)).setText("准时, 服务好");
        TestSupport.click(activity.findViewById(R.id.submit));
        return activity;
    }

    @Test
    public void ratesAPaidOrderAndRefusesAnUnpaidOne() throws Exception {
        // Must run before login and order, which use TestSupport.server.
        TestSupport.start();
        UserInfoBean u = TestSupport.login("13900001401");
        // Two steps leave the order ended but unpaid (status 5). assessOrder accepts only status
        // 6, so the screen stays open with the refusal toast.
        String unpaid = WaitForDrivingTest.order(u, 12, 2);
        assertFalse(rate(unpaid, 3).isFinishing());
        assertEquals("订单当前状态不能评价", ShadowToast.getTextOfLatestToast());

        String paid = WaitForDrivingTest.order(u, 12, 3);
        assertTrue(rate(paid, 4).isFinishing());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> o = WaitForDrivingTest.orders().get(paid);
        // The star count is stored as the string sent, and rating moves the order from status 6 to
        // 7.
        assertEquals("4", o.get("assessStar"));
        assertEquals("准时, 服务好", o.get("comment"));
        assertEquals("7", o.get("status"));
    }
}
