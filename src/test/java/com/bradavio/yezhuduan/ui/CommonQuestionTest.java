/*
 * Checks that the common-question list shows its entries and opens the details page for the
 * clicked one, and that the details page refuses an id the server doesn't know. The intent started
 * by the list is reused to build CommonQuestionDetialsActivity, so the id reaches it exactly as
 * the app sends it.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.CommonQuestionActivity;
import com.bradavio.yezhuduan.ui.activity.CommonQuestionDetialsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The question list opens a question's details with its non-empty options. */
@RunWith(RobolectricTestRunner.class)
public class CommonQuestionTest {

    @Before
    public void setUp() {
        TestSupport.start();
    }

    @Test
    public void listOpensDetailsAndAnUnknownIdIsRefused() {
        CommonQuestionActivity list = Robolectric.buildActivity(CommonQuestionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rc = (RecyclerView) list.findViewById(R.id.question_rc);
        assertEquals(4, rc.getAdapter().getItemCount());
        assertTrue(TestSupport.screen(rc).contains("运费是怎么计算的？"));
        // The first row carries question id 1 in the QUESTION_ID extra.
        TestSupport.click(rc.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CommonQuestionDetialsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("QUESTION_ID", -1));

        CommonQuestionDetialsActivity detail = Robolectric.buildActivity(CommonQuestionDetialsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = TestSupport.screen(detail.getWindow().getDecorView());
        // The whole screen text is the assertion message, so a failure shows what was actually
        // rendered.
        assertTrue(shown, shown.contains("如何叫车？") && shown.contains("在首页选择车型") && shown.contains("3. 确认价格后下单"));
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.question_rc)).getAdapter().getItemCount());

        // Id 99 is not among the listed questions, and building the page with it is enough to
        // produce the "question does not exist" toast.
        Robolectric.buildActivity(CommonQuestionDetialsActivity.class,
                new Intent().putExtra("QUESTION_ID", 99)).setup();
        assertEquals("问题不存在", ShadowToast.getTextOfLatestToast());
    }
}
