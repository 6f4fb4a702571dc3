/*
 * Checks FeedBackActivity for a logged-in user: with only the phone typed, submit is refused with
 * a prompt for contents and the page stays open; once contents are typed, a length counter
 * updates, submit succeeds and the page closes.
 */
package com.bradavio.yezhuduan.ui;

import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback counts the typed length, empty contents are refused, a sent one closes the page. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Test
    public void emptyContentsAreRefusedAndFeedbackIsSent() {
        TestSupport.start();
        TestSupport.login("13924000001");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.give_your_tel)).setText("13924000001");
        TestSupport.click(activity.findViewById(R.id.submit));
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.give_your_device)).setText("司机很准时");
        // The counter shows typed characters over a 200 limit: the five-character text gives
        // "5/200".
        assertEquals("5/200", ((TextView) activity.findViewById(R.id.tv_length)).getText().toString());
        TestSupport.click(activity.findViewById(R.id.submit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
