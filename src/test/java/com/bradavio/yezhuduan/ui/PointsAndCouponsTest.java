/*
 * Renders container pages 4 and 5 for a logged-in user and checks their text in screen order. The
 * points page shows a balance of 100 with a registration entry of +100, and the coupons page lists
 * two coupons with their amounts and expiry lines.
 */
package com.bradavio.yezhuduan.ui;

import android.app.Activity;
import android.content.Intent;

import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Points (page 4) and coupons (page 5) of the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class PointsAndCouponsTest {

    /**
     * Builds ContainerActivity for page n and returns all the text of its window;
     * TestSupport.start and login must already have run.
     */
    static String page(int n) {
        Activity a = Robolectric.buildActivity(ContainerActivity.class,
                new Intent().putExtras(ContainerActivity.bundle(n, null))).setup().get();
        return TestSupport.screen(a.getWindow().getDecorView());
    }

    @Test
    public void pointsAndCouponsOfTheUser() {
        TestSupport.start();
        TestSupport.login("13900001901");
        String points = page(4);
        assertTrue(points, points.contains("我的积分\n当前积分：100\n注册赠送\n"));
        assertTrue(points, points.contains("+100"));
        String coupons = page(5);
        assertTrue(coupons, coupons.startsWith("我的优惠券\n新人立减券\n有效期至"));
        assertTrue(coupons, coupons.contains("10元\n满100减20券\n有效期至") && coupons.endsWith("20元\n"));
    }
}
