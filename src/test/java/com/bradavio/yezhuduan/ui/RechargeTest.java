/*
 * Follows RechargeActivity through its checks and both payment channels. A missing amount and a
 * missing channel are refused, and a preset fills in the amount. An Alipay payment answers unpaid,
 * with the button disabled until that answer arrives. A WeChat payment answers through
 * WXPayEntryActivity with a failure that leaves the page open and the balance unchanged. A zero
 * amount sent through WeChat is refused by the server, and the button becomes clickable again.
 */
package com.bradavio.yezhuduan.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.TestSupport;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.ui.activity.RechargeActivity;
import com.bradavio.yezhuduan.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Top-up presets, channel and checks; the payment stand-ins answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void checksThenAlipayAndWechatAnswerUnpaid() throws Exception {
        TestSupport.start();
        UserInfoBean user = TestSupport.login("13900001801");
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class,
                new Intent().putExtra("money", "100.00")).setup().get();
        // The money extra is shown unchanged in the money view, and it matches the server balance
        // checked near the end.
        assertEquals("100.00", ((TextView) a.findViewById(R.id.money)).getText().toString());
        TestSupport.click(a.findViewById(R.id.btn_rechage));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        RecyclerView presets = a.findViewById(R.id.recyclerview_base_service);
        // There are five preset amounts; tapping the second fills 1000 into the input and marks
        // that row as selected.
        assertEquals(5, presets.getAdapter().getItemCount());
        TestSupport.click(presets.getChildAt(1));
        assertEquals("1000", ((EditText) a.findViewById(R.id.ed_inputmoney)).getText().toString());
        assertTrue(presets.getChildAt(1).findViewById(R.id.ll_item).isSelected());
        TestSupport.click(a.findViewById(R.id.btn_rechage));
        assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());

        // Choosing Alipay sets the channel, while the amount of 1000 from the preset stays.
        TestSupport.click(a.findViewById(R.id.ll_zhifubao));
        View button = a.findViewById(R.id.btn_rechage);
        // performClick is called directly here, and clickability is read straight after, before
        // the payment's answer arrives.
        button.performClick();
        // no second order while the first payment is pending
        assertFalse(button.isClickable());
        TestSupport.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // The button is clickable again once the unpaid answer arrives.
        assertTrue(button.isClickable());

        TestSupport.click(a.findViewById(R.id.ll_weixin));
        // The channels are exclusive: choosing WeChat clears the Alipay mark.
        assertFalse(a.findViewById(R.id.iv_zhifubao).isSelected());
        TestSupport.click(a.findViewById(R.id.btn_rechage));
        // the WeChat client answers through WXPayEntryActivity, which posts 2030: not paid
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The failed payment leaves the page open and the server balance at 100.00.
        assertFalse(a.isFinishing());
        assertEquals("100.00", RetrofitHelper.getInstance().create().myInfo(user.getUserId(), user.getToken())
                .toBlocking().first().getRes().getBalanceUser());

        // a WeChat top-up the server refuses tips its reason
        ((EditText) a.findViewById(R.id.ed_inputmoney)).setText("0");
        TestSupport.click(a.findViewById(R.id.btn_rechage));
        TestSupport.waitFor(() -> "请输入正确的充值金额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast());
        // The refusal also makes the button clickable again.
        assertTrue(button.isClickable());
    }
}
