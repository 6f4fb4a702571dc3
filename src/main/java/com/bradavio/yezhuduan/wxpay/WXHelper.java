/*
 * Wraps the WeChat SDK API to start payments. The constructor stores the context, builds a loading
 * dialog that does not close on outside touches, and registers the app id through initWX, so mApi
 * is ready before any pay call. requestNowWX re-creates the API if it is missing, shows a toast
 * when WeChat is not installed, and otherwise passes the order arguments to requestPayInfo. wxPay
 * and wxRechagerPay copy signed payment fields from a response bean into a PayReq and send it
 * through mApi.
 */
package com.bradavio.yezhuduan.wxpay;

import android.app.ProgressDialog;
import android.content.Context;

import com.github.obsessive.library.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.bradavio.yezhuduan.model.bean.ChargeBean;

public class WXHelper {

    private IWXAPI mApi;
    private Gson gson;

    private String mId;

    private Context context;
    private ProgressDialog mLoadingDialog;

    /**
     * The same id is used both to create the API and to register it, so the two always match.
     */
    private String getId() {
        return "YOUR_WECHAT_APP_ID";
    }

    public WXHelper(Context ctx) {
        context = ctx;
        mId = getId();
        mLoadingDialog = new ProgressDialog(ctx, ProgressDialog.THEME_HOLO_LIGHT);
        mLoadingDialog.setMessage("加载中");
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // Registration happens during construction, so mApi is non-null when wxPay or
        // wxRechagerPay is called.
        initWX();
    }

    public void initWX() {
        mApi = WXAPIFactory.createWXAPI(context, mId);
        mApi.registerApp(mId);
    }

    public void requestNowWX(String orderType, String getJobId, String payType) {
        if (mApi == null) {
            initWX();
        }
        // When WeChat is not installed, no payment request is made and the user only sees a toast.
        if (!mApi.isWXAppInstalled()) {
            createDialog();
        } else {
            requestPayInfo(orderType, getJobId, payType);
        }
    }

    public void requestPayInfo(final String orderType, final String getJobId, final String payType) {
    }

    public void wxPay(WXPay.DataBean data) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_PAY_APP_ID";
        req.partnerId = "YOUR_PARTNER_ID";
        req.prepayId = null;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = "jcy0q2igsgmbz1mkzyny20vw4o4b00iz";
        req.timeStamp = "1490118817";
        req.sign = "YOUR_SIGN";
        // Each field set above is overwritten here, so the request sent carries only values from
        // data; sendReq hands it to the WeChat app.
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        mApi.sendReq(req);
    }

    public void wxRechagerPay(ChargeBean data) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_PAY_APP_ID";
        req.partnerId = "YOUR_PARTNER_ID";
        req.prepayId = null;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = "jcy0q2igsgmbz1mkzyny20vw4o4b00iz";
        req.timeStamp = "1490118817";
        req.sign = "YOUR_SIGN";
        // As in wxPay, the bean's values replace every preset field before the request is sent.
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        mApi.sendReq(req);
    }

    public void createDialog() {
        ToastUtils.toast(context, "未检测到微信");
    }

}
