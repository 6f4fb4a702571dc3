/*
 * Walks the courier-certification page (ContainerActivity page 7) through its checks in the order
 * they fire: name, service area, detailed address, then a successful submit. The area comes from
 * PersonalInfoTest.chooseArea, and the detailed address from a SearchChooseAddressActivity built
 * from the intent the page started. Opening the page a second time checks that the stored
 * certification is filled back in and can be submitted again unchanged.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.ui.activity.ContainerActivity;
import com.bradavio.yezhuduan.ui.activity.SearchChooseAddressActivity;
import com.github.obsessive.library.base.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courier certification (page 7) with area, address, statement page, submit and the stored prefill. */
@RunWith(RobolectricTestRunner.class)
public class ExpressConfirmTest {

    /**
     * Idles the main looper after setup so work the page posts has run before its views are read.
     */
    private static ContainerActivity open() {
        Intent intent = new Intent().putExtras(ContainerActivity.bundle(7, null));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ContainerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void certifiesACourierAndPrefillsTheStoredOne() {
        TestSupport.start();
        TestSupport.login("13925000001");
        ContainerActivity activity = open();
        Spinner spinner = (Spinner) activity.findViewById(R.id.sp_express_name);
        assertEquals(5, spinner.getCount());
        assertEquals("顺丰速运", spinner.getItemAtPosition(0));

        // The express row opens the statement page in BaseWebActivity; only the end of its URL is
        // checked.
        TestSupport.click(activity.findViewById(R.id.ll_express));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("BUNDLE_KEY_URL").endsWith("express.html"));

        // With no name typed, submit toasts the name prompt first.
        TestSupport.click(activity.findViewById(R.id.express_confirm_btn));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_express_name)).setText("王快递");
        ((EditText) activity.findViewById(R.id.et_express_tel)).setText("13925000001");
        // The detailed-address field refuses to open the search until a service area is chosen.
        TestSupport.click(activity.findViewById(R.id.tv_area_details));
        assertEquals("请先选择服务区域", ShadowToast.getTextOfLatestToast());

        TestSupport.click(activity.findViewById(R.id.all_service_area));
        PersonalInfoTest.chooseArea(shadowOf(activity).getNextStartedActivity(), "广州市", "天河区");
        // The area text joins the province and the chosen district with a space; the city picked
        // is not shown.
        assertEquals("广东省 天河区", text(activity, R.id.tv_service_area));
        TestSupport.click(activity.findViewById(R.id.tv_area_details));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchChooseAddressActivity.class.getName(), search.getComponent().getClassName());
        // Opening the search alone sets no address, so submit still asks for the detailed address.
        TestSupport.click(activity.findViewById(R.id.express_confirm_btn));
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        // The search page is built from the started intent; its first item is the place name, a
        // newline and the street line, and clicking it supplies the address, whose name part later
        // shows as the detail text.
        ListView places = Robolectric.buildActivity(SearchChooseAddressActivity.class, search).setup().get().findViewById(R.id.lv_address);
        assertEquals("天河城\n广州市天河区天河路208号", places.getAdapter().getItem(0));
        places.performItemClick(null, 0, 0);
        // Picks the third company, which the reopened page restores as position 2.
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.click(activity.findViewById(R.id.express_confirm_btn));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        ContainerActivity again = open();
        assertEquals("王快递", text(again, R.id.et_express_name));
        assertEquals("广东省 天河区", text(again, R.id.tv_service_area));
        assertEquals("天河城", text(again, R.id.tv_area_details));
        assertEquals(2, ((Spinner) again.findViewById(R.id.sp_express_name)).getSelectedItemPosition());
        // the city code now comes from reverse geocoding the stored point
        ShadowToast.reset();
        TestSupport.click(again.findViewById(R.id.express_confirm_btn));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }
}
