/*
 * Receives a WeChat pay result without showing anything: onCreate hands the launch intent to the
 * SDK, which reports through onResp, then finishes at once. onResp posts event 2026 when errCode
 * is 0 and 2030 otherwise, carrying errCode as data.
 */
package com.bradavio.yezhuduan.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.github.obsessive.library.eventbus.EventCenter;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调: 成功发 2026, 失败或取消发 2030
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new EventCenter<>(resp.errCode == 0 ? 2026 : 2030, resp.errCode));
    }
}
