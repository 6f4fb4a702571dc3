/*
 * Opens SearchChooseAddressActivity with the extras the express flow passes and checks its search.
 * The first area search gives two places, and typed text filters the list and shows or hides the
 * empty label. Clicking a row posts the chosen AddressListBean on the default EventBus with code
 * 1024 and finishes the activity. Catcher records what EventBus delivers, so the test can read the
 * event's fields.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.model.bean.AddressListBean;
import com.bradavio.yezhuduan.ui.activity.SearchChooseAddressActivity;
import com.github.obsessive.library.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Keyword search, the chosen place posted as EventCenter 1024 (as ExpressConfirmFragment opens it). */
@RunWith(RobolectricTestRunner.class)
public class SearchChooseAddressTest {

    public static class Catcher {
        EventCenter event;

        @Subscribe
        public void on(EventCenter event) {
            this.event = event;
        }
    }

    @Test
    public void expressBundleSearchesTheAreaAndPostsTheChoice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchChooseAddressActivity.class)
                .putExtra("EXPRESS_BUNDLE_KEY", "EXPRESS_BUNDLE_KEY").putExtra("searchWord", "北京市").putExtra("keyword", "朝阳区");
        SearchChooseAddressActivity activity = Robolectric.buildActivity(SearchChooseAddressActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.lv_address);
        assertEquals("选择地址", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The first search yields two places.
        assertEquals(2, list.getCount());

        EditText search = (EditText) activity.findViewById(R.id.et_search);
        search.setText("没有这个地方");
        // The count changes right after setText with no looper idling, so filtering runs as the
        // text changes.
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());

        search.setText("国贸");
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
        Catcher catcher = new Catcher();
        // Catcher is registered only around the click, so the event caught is the one the click
        // posts.
        EventBus.getDefault().register(catcher);
        list.performItemClick(null, 0, 0);
        EventBus.getDefault().unregister(catcher);
        assertEquals(1024, catcher.event.getEventCode());
        AddressListBean bean = (AddressListBean) catcher.event.getData();
        assertEquals("国贸大厦", bean.getTitle());
        // The chosen place's title, city code and coordinates all come through the event as
        // strings.
        assertEquals("010", bean.getCityCode());
        assertEquals("116.4605", bean.getLon());
        assertEquals("39.9087", bean.getLat());
        assertTrue(activity.isFinishing());
    }
}
