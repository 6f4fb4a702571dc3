/*
 * Walks the profile flow from MainActivity. Tapping the user area starts a ContainerActivity for a
 * result; that page shows the login phone, refuses a save without a name, uploads a gallery
 * picture, takes an area from ChooseAreaActivity and saves. The saved profile is then checked in
 * the stored login bean, in the server's profile answer and in MainActivity's drawer header once
 * the result is delivered. A second page built from the same intent must load the photo again.
 */
package com.bradavio.yezhuduan.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.ui.activity.ChooseAreaActivity;
import com.bradavio.yezhuduan.ui.activity.ContainerActivity;
import com.bradavio.yezhuduan.ui.activity.MainActivity;
import com.bradavio.yezhuduan.util.ShareProferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile page 3 with photo upload, area chooser (2025) and save. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    @Before
    public void setUp() {
        TestSupport.start();
    }

    /**
     * The test treats these bytes as the 3 by 2 picture; assertShowsUpload recognises it by a
     * bitmap width of 3.
     */
    private static final byte[] PNG_3X2 = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==");

    /** Waits until the view shows the uploaded 3×2 picture rather than a placeholder. */
    private static void assertShowsUpload(View view) throws Exception {
        // This is true only once the ImageView holds a BitmapDrawable whose bitmap is 3 pixels
        // wide, so a placeholder or a drawable of another kind does not count.
        Callable<Boolean> shown = () -> ((ImageView) view).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth() == 3;
        TestSupport.waitFor(shown);
        // The condition is asserted once more after waitFor, so the test fails here if it still
        // does not hold.
        assertTrue(shown.call());
    }

    /** Picks a picture with these bytes from the gallery through the photo dialog. */
    private static void pickPicture(ContainerActivity c, byte[] bytes) {
        TestSupport.click(c.findViewById(R.id.ll_header));
        // button3 is the dialog's neutral button; the ACTION_PICK check below confirms that it
        // opened the gallery.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button3));
        ShadowActivity.IntentForResult pick = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The URI ends in the byte count, so the empty picture and the PNG get different
        // addresses; the empty one ends in media/0.
        Uri image = Uri.parse("content://media/external/images/media/" + bytes.length);
        shadowOf(c.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(bytes));
        // Delivers the pick as an OK result with the URI as its data; reading that URI through the
        // activity's ContentResolver then yields the registered bytes.
        shadowOf(c).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    /** Opens ChooseAreaActivity from the intent a page started, picks a city then a region. */
    static ChooseAreaActivity chooseArea(Intent intent, String city, String region) {
        ChooseAreaActivity choose = Robolectric.buildActivity(ChooseAreaActivity.class, intent).setup().get();
        ListView list = choose.findViewById(R.id.lv_area);
        for (String name : new String[] {city, region}) {
            int i = 0;
            // This is a linear search by equality, so the adapter's items must equal the plain
            // names given here.
            while (!name.equals(list.getAdapter().getItem(i))) {
                i++;
            }
            // The click is made with a null view, and the position and id are both the found
            // index.
            list.performItemClick(null, i, i);
            // Runs posted work so the list reflects the city click before the region is looked up
            // in it.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Picking the region must finish the chooser; callers then read the chosen area on their
        // own page.
        assertTrue(choose.isFinishing());
        return choose;
    }

    @Test
    public void loadUploadChooseAreaAndSaveRefreshesTheHeader() throws Exception {
        UserInfoBean user = TestSupport.login("13900002101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.ll_user_information));
        ShadowActivity.IntentForResult page = shadowOf(main).getNextStartedActivityForResult();
        // The profile page must be started for a result with request code 1999, and main answers
        // that request later in the test.
        assertEquals(1999, page.requestCode);
        ContainerActivity c = Robolectric.buildActivity(ContainerActivity.class, page.intent).setup().get();
        assertEquals("13900002101", ((TextView) c.findViewById(R.id.tv_personal_tel)).getText().toString());
        TestSupport.click(c.findViewById(R.id.right_tv));
        // Saving before a name is entered is refused with a toast, before any picture has been
        // chosen.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());

        // an empty picture is refused by the server, and its reason is tipped
        pickPicture(c, new byte[0]);
        // The upload answers asynchronously, so the test polls until the server's refusal reason
        // is toasted.
        TestSupport.waitFor(() -> "请选择图片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        pickPicture(c, PNG_3X2);
        assertShowsUpload(c.findViewById(R.id.iv_personal_header));

        TestSupport.click(c.findViewById(R.id.all_personal_choose_city));
        // The chooser is a separate activity, built from the intent the page started.
        chooseArea(shadowOf(c).getNextStartedActivity(), "北京市", "朝阳区");
        // The city and region are joined with no separator in the area field.
        assertEquals("北京市朝阳区", ((TextView) c.findViewById(R.id.tv_personal_area)).getText().toString());

        ((EditText) c.findViewById(R.id.et_personal_name)).setText("张三");
        TestSupport.click(c.findViewById(R.id.right_tv));
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // A successful save sets MainActivity.RESULT_CODE as the result and finishes the page.
        assertEquals(MainActivity.RESULT_CODE, shadowOf(c).getResultCode());
        assertTrue(c.isFinishing());
        UserInfoBean saved = (UserInfoBean) ShareProferenceUtil.getBeanByFastJson(c, ShareProferenceUtil.LOGIN_USERINFO_LABEL, UserInfoBean.class);
        // The stored bean's photo is a full address that starts with the image_base_url string.
        assertTrue(saved.getPhoto().startsWith(c.getString(R.string.image_base_url)));
        // The server's profile, fetched with the same id and token, now holds the chosen region as
        // its area name.
        assertEquals("朝阳区", RetrofitHelper.getInstance().create().myInfo(user.getUserId(), user.getToken()).toBlocking().first().getRes().getAreaName());

        // Delivering RESULT_CODE to main for the profile request is what makes main refresh the
        // drawer header checked next.
        shadowOf(main).receiveResult(page.intent, MainActivity.RESULT_CODE, null);
        assertEquals("张三", ((TextView) main.findViewById(R.id.nav_head_name)).getText().toString());
        assertShowsUpload(main.findViewById(R.id.nav_head_icon));
        // the profile answers the photo's address, so it shows on the page again
        ContainerActivity again = Robolectric.buildActivity(ContainerActivity.class, page.intent).setup().get();
        assertShowsUpload(again.findViewById(R.id.iv_personal_header));
    }
}
