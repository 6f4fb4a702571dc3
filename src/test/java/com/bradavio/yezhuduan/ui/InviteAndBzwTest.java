/*
 * Opens ContainerActivity pages 6 and 8 and checks that each one at once starts BaseWebActivity
 * with the title and address taken from the dictionary, then finishes itself. Each row of pages
 * holds the page number, the expected title and the name of the expected web page file.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;

import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.ContainerActivity;
import com.github.obsessive.library.base.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pages 6 and 8 open the web page the dictionary names, then close. */
@RunWith(RobolectricTestRunner.class)
public class InviteAndBzwTest {

    @Test
    public void invitePageAndBzwPageOpenTheirDictionaryAddress() {
        TestSupport.start();
        String[][] pages = {{"6", "邀请好友", "invite"}, {"8", "搬运服务", "bzw"}};
        for (String[] p : pages) {
            ContainerActivity c = Robolectric.buildActivity(ContainerActivity.class,
                    new Intent().putExtras(ContainerActivity.bundle(Integer.parseInt(p[0]), null))).setup().get();
            Intent web = shadowOf(c).getNextStartedActivity();
            assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(p[1], web.getStringExtra(BaseWebActivity.BUNDLE_KEY_TITLE));
            // The expected address is the local test server followed by /www/pages/ and the row's
            // file name, e.g. invite.html for page 6.
            assertEquals("http://127.0.0.1:18686/www/pages/" + p[2] + ".html", web.getStringExtra(BaseWebActivity.BUNDLE_KEY_URL));
            assertTrue(c.isFinishing());
        }
    }
}
