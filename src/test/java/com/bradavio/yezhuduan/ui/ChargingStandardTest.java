/*
 * Opens ChargingStandardActivity with a fixed location supplied through the amap.location system
 * property and checks the pager of car types and the city's charge text below it. The main looper
 * is idled after setup and after the page change so posted work has run before the text is read.
 */
package com.bradavio.yezhuduan.ui;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.ChargingStandardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One page per car type, with the charge standard of the city the user is in. */
@RunWith(RobolectricTestRunner.class)
public class ChargingStandardTest {

    /**
     * Clears the property after the test so later tests in the same JVM don't inherit this fixed
     * point.
     */
    @After
    public void tearDown() {
        System.clearProperty("amap.location");
    }

    @Test
    public void pagesPerCarTypeWithTheCityStandard() throws Exception {
        TestSupport.start();
        System.setProperty("amap.location", "23.13,113.32");
        ChargingStandardActivity activity = Robolectric.buildActivity(ChargingStandardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_charging_standard);
        TextView standard = (TextView) activity.findViewById(R.id.tv_charge_standard);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(TestSupport.screen(pager).contains("小面包车"));
        assertEquals("广州市：起步价30.00元（含5公里），超出后每公里3.00元", standard.getText().toString());

        // Moving to the last of the four pages replaces the standard text with that car type's
        // rates, here a higher start price and per-kilometre charge.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广州市：起步价120.00元（含5公里），超出后每公里6.50元", standard.getText().toString());
    }
}
