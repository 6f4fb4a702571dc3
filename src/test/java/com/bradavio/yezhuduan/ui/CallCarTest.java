/*
 * Drives the call-car flow end to end under Robolectric against the local BackendServer: a new
 * user logs in, MainActivity shows CallCarFragment, and the test steps through car types, booking
 * mode, the courier list and both address picks into CallCarConfirmFragment and its order intent,
 * then back. A second test puts the confirm fragment up directly for addresses that get no
 * estimate and checks that submit starts nothing.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.model.bean.AddressListBean;
import com.bradavio.yezhuduan.model.bean.CarTypeBean;
import com.bradavio.yezhuduan.ui.activity.ConfirmOrderActivity;
import com.bradavio.yezhuduan.ui.activity.MainActivity;
import com.bradavio.yezhuduan.ui.activity.SearchChooseAddressActivity;
import com.bradavio.yezhuduan.ui.fragment.main.CallCarConfirmFragment;
import com.bradavio.yezhuduan.ui.fragment.main.CallCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.bradavio.yezhuduan.ui.fragment.main.CallCarConfirmFragment.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Calling a car from the main screen, then the estimate and on to the order. */
@RunWith(RobolectricTestRunner.class)
public class CallCarTest {
    private MainActivity main;

    /**
     * Each test passes its own number, so each registers a new user; the wait ends at the first
     * toast, which on success is the driver count shown once location and car types have both
     * arrived.
     */
    private void start(String tel) throws Exception {
        TestSupport.start();
        TestSupport.login(tel);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** Taps a point, searches the keyword on the search screen it opens and picks the first place. */
    private void choose(int point, String keyword, String title) {
        TestSupport.click(main.findViewById(point));
        // The click starts the search screen through an intent, which is checked for the point
        // title and then used to build that screen here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(title, intent.getStringExtra(SearchChooseAddressActivity.POINT_KEY));
        SearchChooseAddressActivity search = Robolectric.buildActivity(SearchChooseAddressActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        ListView list = (ListView) search.findViewById(R.id.lv_address);
        list.performItemClick(null, 0, 0);
        // Idling lets the pick reach CallCarFragment, whose onEventComming fills the point before
        // the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void carTypesDriversCouriersPointsAndEstimate() throws Exception {
        start("13712340801");
        assertTrue(shown() instanceof CallCarFragment);
        // The camera target shows that onLocationGet moved the map to the located position.
        assertEquals(39.9087, ((MapView) main.findViewById(R.id.map)).getMap().getCameraPosition().target.latitude, 1e-6);
        assertEquals("小面包车 0.6吨", text(R.id.tv_car_weight));
        assertEquals("1.8米×1.3米×1.1米", text(R.id.tv_car_standard));
        assertEquals("起步价30.00元", text(R.id.tv_car_price));
        assertEquals("附近有2辆小面包车", ShadowToast.getTextOfLatestToast());

        // The tap moves to the second car type; its new driver search toasts again, so the wait
        // skips the earlier toast by matching the new name.
        TestSupport.click(main.findViewById(R.id.main_car_detials));
        assertEquals("中面包车 1.0吨", text(R.id.tv_car_weight));
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast().contains("中面包车"));
        assertEquals("附近有1辆中面包车", ShadowToast.getTextOfLatestToast());

        // The booking label turns colorPrimary and the now label does not; this "2" reaches the
        // order intent later.
        TestSupport.click(main.findViewById(R.id.ll_tv_order));
        int primary = main.getResources().getColor(R.color.colorPrimary);
        assertEquals(primary, ((TextView) main.findViewById(R.id.tv_main_order)).getCurrentTextColor());
        assertTrue(primary != ((TextView) main.findViewById(R.id.tv_main_now)).getCurrentTextColor());

        View couriers = main.findViewById(R.id.ll_main_recyclerview);
        // The tap both shows the list and queries couriers, which works because a position arrived
        // at startup.
        TestSupport.click(main.findViewById(R.id.iv_express_service));
        assertEquals(View.VISIBLE, couriers.getVisibility());
        RecyclerView rv = main.findViewById(R.id.recyclerview_main);
        assertTrue(rv.getAdapter().getItemCount() >= 4);
        // the first row's call icon dials that courier, not the last row bound
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        String nameAndTel = ((TextView) first.findViewById(R.id.tv_express_name_and_tel)).getText().toString();
        TestSupport.click(first.findViewById(R.id.iv_express_item_call));
        // The expected dial target is the row text after its first space, so a row reading name
        // then number expects tel: plus that number.
        assertEquals("tel:" + nameAndTel.substring(nameAndTel.indexOf(' ') + 1), shadowOf(main).getNextStartedActivity().getDataString());
        // A second tap hides the list without a query.
        TestSupport.click(main.findViewById(R.id.iv_express_service));
        assertEquals(View.GONE, couriers.getVisibility());

        // only the start point: still calling a car
        choose(R.id.tv_start_point, "天安门", "起点");
        // With no end point yet, only the start title changes and this fragment stays.
        assertEquals("天安门广场", text(R.id.tv_start_point));
        assertTrue(shown() instanceof CallCarFragment);

        choose(R.id.tv_end_point, "国贸", "终点");
        // Both points set, the fragment replaced itself with the confirm fragment, carrying the
        // second car type and the booking order type.
        assertTrue(shown() instanceof CallCarConfirmFragment);
        assertEquals("中面包车 1.0吨", text(R.id.tv_car_weight));
        // 5.4 km: 45.00 start price (5 km) + 1 km at 4.00
        assertEquals("49.00元", text(R.id.tv_estimated_price));
        TestSupport.click(main.findViewById(R.id.submit));
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("天安门广场", ((AddressListBean) order.getSerializableExtra(START_KEY)).getTitle());
        assertEquals("国贸大厦", ((AddressListBean) order.getSerializableExtra(END_KEY)).getTitle());
        assertEquals("2", ((CarTypeBean) order.getSerializableExtra(CAR_TYPE_KEY)).getAutoTypeId());
        assertEquals("2", order.getStringExtra(ORDER_TYPE_KEY));
        // The distance may differ from 5376 m by up to 10.
        assertEquals(5376, order.getIntExtra(DISTANCE_KEY, 0), 10);
        assertEquals("49.00", order.getStringExtra(PRICE_KEY));

        // the first press arms the exit hint, the second goes back to calling a car
        main.onBackPressed();
        assertTrue(shown() instanceof CallCarConfirmFragment);
        main.onBackPressed();
        // Idling runs the back stack pop; the restored fragment sets the end title again from its
        // kept fields.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof CallCarFragment);
        assertFalse(main.isFinishing());
        assertEquals("国贸大厦", text(R.id.tv_end_point));
    }

    @Test
    public void estimateRefusedForACityWithoutServiceCannotBeSubmitted() throws Exception {
        start("13712340901");
        // Takes the first car type straight from the API with a blocking call rather than from the
        // screen.
        CarTypeBean car = com.bradavio.yezhuduan.net.RetrofitHelper.getInstance().create().queryAutoType().toBlocking().first().getRes().get(0);
        // Both addresses lie in a city the backend has not opened, so the estimate is refused.
        AddressListBean a = new AddressListBean("甲", "", "0999", "100.0", "30.0");
        AddressListBean b = new AddressListBean("乙", "", "0999", "100.1", "30.0");
        // commitNow adds the fragment synchronously, and idling delivers the estimate reply.
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fragment_container, CallCarConfirmFragment.newInstance(a, b, car, "1")).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("该城市暂未开通服务", text(R.id.tv_estimated_price));
        TestSupport.click(main.findViewById(R.id.submit));
        // A refused estimate leaves submit starting no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
