/*
 * Checks MyOrderActivity's order tabs against orders created through WaitForDrivingTest. The three
 * orders in the first tab have row buttons that lead to paying, rating or cancelling, each
 * carrying the order id. The second tab is empty, and an order whose status is set to "99" appears
 * in the third tab as cancelled. page switches the pager and returns the matching fragment's list,
 * and tap uses that list to click a row's action button by its label.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.ui.activity.CancelOrderActivity;
import com.bradavio.yezhuduan.ui.activity.MyOrderActivity;
import com.bradavio.yezhuduan.ui.activity.WaitEvaluateActivity;
import com.bradavio.yezhuduan.ui.activity.WaitForDrivingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order tabs by status, and the row buttons leading to pay, rate and cancel. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    private MyOrderActivity activity;

    /**
     * Selects a tab without animation and idles the looper. It then finds the fragment whose
     * "status" argument is the tab index plus one (for example, tab 2 gives "3") and returns that
     * fragment's root view as the list.
     */
    private RecyclerView page(int tab) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_my_order);
        pager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getString("status").equals(String.valueOf(tab + 1))) rv = (RecyclerView) f.getView();
        }
        // Lays the list out at exactly 480 by 4000, so the rows of these short lists are attached
        // as children for tap to walk.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** Taps the action button of the row showing the text label and checks where it leads. */
    private void tap(RecyclerView rv, String label, Class<?> screen, String id) {
        // Only attached children are scanned, and the first visible button carrying the label is
        // clicked. The started intent must name the expected screen and carry the order id as
        // "id".
        for (int i = 0; i < rv.getChildCount(); i++) {
            View button = rv.getChildAt(i).findViewById(R.id.tv_order_status_type);
            if (button.getVisibility() == View.VISIBLE && label.equals(((android.widget.TextView) button).getText().toString())) {
                TestSupport.click(button);
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(screen.getName(), next.getComponent().getClassName());
                assertEquals(id, next.getStringExtra("id"));
                return;
            }
        }
        // A missing label fails with the list's whole text, to show which rows were there.
        throw new AssertionError("no row " + label + ":\n" + TestSupport.screen(rv));
    }

    @Test
    public void listsOrdersByTabAndLeadsToPayRateAndCancel() throws Exception {
        TestSupport.start();
        UserInfoBean u = TestSupport.login("13900001501");
        String waiting = WaitForDrivingTest.order(u, 12, 0);
        String toPay = WaitForDrivingTest.order(u, 12, 2);
        String toRate = WaitForDrivingTest.order(u, 12, 3);
        String cancelled = WaitForDrivingTest.order(u, 30, 0);
        // Sets the stored order's status to "99" directly in the order map, which takes it out of
        // the first tab and into the third.
        WaitForDrivingTest.orders().get(cancelled).put("status", "99");
        activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();

        RecyclerView serving = page(0);
        // The first tab holds the three orders still in progress: waiting, awaiting payment and
        // awaiting rating.
        assertEquals(3, serving.getAdapter().getItemCount());
        tap(serving, "去支付", WaitForDrivingActivity.class, toPay);
        tap(serving, "去评价", WaitEvaluateActivity.class, toRate);
        tap(serving, "取消订单", CancelOrderActivity.class, waiting);

        // The second tab is empty, and the cancelled order is the only one in the third.
        assertEquals(0, page(1).getAdapter().getItemCount());
        RecyclerView gone = page(2);
        assertEquals(1, gone.getAdapter().getItemCount());
        assertTrue(TestSupport.screen(gone).contains("已取消"));
    }
}
