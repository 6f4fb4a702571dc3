/*
 * Drives container page 10 for a logged-in user. The list starts empty with a hint toast, and the
 * top-right button switches it to six nearby drivers. Choosing a row adds that driver and returns
 * to a one-row list, the row's call icon starts a tel: intent, and choosing the same driver again
 * is refused. The static helpers lay the RecyclerView out before every lookup, because rows exist
 * as view holders only after layout.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Container page 10, my drivers: add one from the nearby list, call it. */
@RunWith(RobolectricTestRunner.class)
public class MyDriverTest {

    /**
     * Idles the main looper, then measures the list with unspecified specs (0 is an unspecified
     * spec of size 0) and lays it out at 1080 by 1920. This attaches the visible rows, so
     * findViewHolderForAdapterPosition can return them.
     */
    static RecyclerView list(ContainerActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = (RecyclerView) page.findViewById(R.id.rv_my_driver);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Clicks a view of a row of the list. */
    static void row(ContainerActivity page, int position, int id) {
        TestSupport.click(list(page).findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /**
     * Reads the driver name shown in a row after the same layout step; it is used to compare the
     * tapped nearby row with the row added to my drivers.
     */
    static String name(ContainerActivity page, int position) {
        View item = list(page).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.tv_my_driver_name)).getText().toString();
    }

    @Test
    public void addsANearbyDriverOnceAndCallsIt() {
        TestSupport.start();
        TestSupport.login("13710100003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class).putExtras(ContainerActivity.bundle(10, null));
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // A user with no drivers sees an empty list and only the hint toast.
        assertEquals(0, list(page).getAdapter().getItemCount());
        assertEquals("暂无司机，点击右上角添加", ShadowToast.getTextOfLatestToast());

        TestSupport.click(page.findViewById(R.id.right_tv));
        // The same RecyclerView now holds the nearby list, and the window text confirms the nearby
        // heading and distance lines.
        assertEquals(6, list(page).getAdapter().getItemCount());
        String near = TestSupport.screen(page.getWindow().getDecorView());
        assertTrue(near, near.contains("附近司机") && near.contains("司机距离您"));
        String first = name(page, 0);
        row(page, 0, R.id.iv_choose_driver);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Adding switches the list back to my drivers, which now has exactly one row.
        assertEquals(1, list(page).getAdapter().getItemCount());
        // the tapped row's driver is the one added, not the last row bound
        assertEquals(first, name(page, 0));

        row(page, 0, R.id.iv_my_driver_call);
        // The call icon must start an intent whose data is a tel: address for the driver's number.
        assertTrue(shadowOf(page).getNextStartedActivity().getData().toString().startsWith("tel:139"));

        // Reopening the nearby list and choosing row 0 again targets the driver just added, so it
        // is refused with the already-your-driver toast.
        TestSupport.click(page.findViewById(R.id.right_tv));
        row(page, 0, R.id.iv_choose_driver);
        assertEquals("该司机已是您的司机", ShadowToast.getTextOfLatestToast());
    }
}
