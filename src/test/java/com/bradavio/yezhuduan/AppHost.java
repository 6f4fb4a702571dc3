package com.bradavio.yezhuduan;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bradavio.yezhuduan.ui.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: the backend stand-in, then the launcher activity under Robolectric, following the
 * start path and printing what each screen shows. Run by name (see README), not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        TestSupport.start();
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        show(activity);
        ((ViewPager) activity.findViewById(R.id.guidePages)).setCurrentItem(2);
        TestSupport.click(activity.findViewById(R.id.next));
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null && next.getComponent() != null;
             next = shadowOf(activity).getNextStartedActivity()) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            show(activity);
        }
    }

    private static void show(Activity activity) {
        System.out.println("==== " + activity.getClass().getSimpleName() + " ====");
        System.out.print(TestSupport.screen(activity.getWindow().getDecorView()));
    }
}
