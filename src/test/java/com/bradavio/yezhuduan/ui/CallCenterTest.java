/*
 * Drives the call-centre page of ContainerActivity (page 9) under Robolectric and checks the phone
 * number it shows, the confirm dialog that stands in front of the dialer and the rows that lead to
 * other activities. The single test cancels the call dialog once and confirms it once, then clicks
 * three rows in turn, reading each started intent from the activity's shadow.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.ChargingStandardActivity;
import com.bradavio.yezhuduan.ui.activity.CommonQuestionActivity;
import com.bradavio.yezhuduan.ui.activity.ContainerActivity;
import com.bradavio.yezhuduan.ui.activity.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Call centre page 9, number from the dictionary, call dialog and links. */
@RunWith(RobolectricTestRunner.class)
public class CallCenterTest {

    @Test
    public void dictionaryNumberCallDialogAndLinks() {
        TestSupport.start();
        ContainerActivity c = Robolectric.buildActivity(ContainerActivity.class,
                new Intent().putExtras(ContainerActivity.bundle(9, null))).setup().get();
        assertEquals("400-000-0000", ((TextView) c.findViewById(R.id.tv_center_tel)).getText().toString());

        // The first dialog is dismissed with the negative button (android.R.id.button2), so no
        // intent may be started; the second is confirmed with the positive button (button1) and
        // must start a dial intent for the same number shown on screen.
        TestSupport.click(c.findViewById(R.id.ll_center_call));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2));
        assertNull(shadowOf(c).getNextStartedActivity());
        TestSupport.click(c.findViewById(R.id.ll_center_call));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        Intent dial = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // rows and pages are parallel arrays: clicking the row at index i must start the activity
        // at index i, e.g. the user-agreement row opens CommonQuestionActivity.
        int[] rows = {R.id.ll_user_agreement, R.id.ll_charging_standard, R.id.ll_feed_back};
        Class<?>[] pages = {CommonQuestionActivity.class, ChargingStandardActivity.class, FeedBackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            TestSupport.click(c.findViewById(rows[i]));
            assertEquals(pages[i].getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
