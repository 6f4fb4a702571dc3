/*
 * Tops up the account balance through Alipay or WeChat Pay. It shows the current balance from the
 * "money" extra and a two-column grid of preset amounts. Picking a preset copies its amount into
 * the input. The recharge button sends the amount and the user id to RechargePresenter for the
 * chosen channel. For Alipay, paySuccess runs PayTask on a background thread and posts the result
 * map to handler. For WeChat, wxpaySuccess passes the order to WXHelper, and the outcome comes
 * back as an EventCenter event handled in onEventComming.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.base.ViewHolder;
import com.events.OnItemClickListeners;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.utils.ToastUtils;
import com.google.gson.Gson;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.ChargeBean;
import com.bradavio.yezhuduan.model.bean.OftenRechrgeBean;
import com.bradavio.yezhuduan.presenter.Contract.RechageContract;
import com.bradavio.yezhuduan.presenter.RechargePresenter;
import com.bradavio.yezhuduan.ui.adapter.OftenRechagerAdapter;
import com.bradavio.yezhuduan.util.UserController;
import com.bradavio.yezhuduan.wxpay.WXHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseMvpActivity implements OnItemClickListeners ,RechageContract.View{

    /**
     * Tag for the message the Alipay thread posts; handleMessage ignores any other what value.
     */
    private int SDK_PAY_FLAG = 111;
    @BindView(R.id.recyclerview_base_service) RecyclerView mRecyclerView;
    @BindView(R.id.ll_zhifubao) LinearLayout llZhifubao;
    @BindView(R.id.ll_weixin) LinearLayout llWeixin;
    @BindView(R.id.iv_zhifubao) ImageView ivZFB;
    @BindView(R.id.iv_weixin) ImageView ivWX;
    @BindView(R.id.money) TextView tvmoney;
    @BindView(R.id.btn_rechage) Button btnRechage;
    @BindView(R.id.ed_inputmoney) EditText edInputmoney;

    private WXHelper wxHelper;

    private RechargePresenter rechargePresenter;
    private OftenRechagerAdapter mAdapter;
    private List<OftenRechrgeBean> oftenlist=new ArrayList<OftenRechrgeBean>();
    /**
     * Created with the activity, so it runs on that thread; the toasts, view changes and finish()
     * calls below run there and not on the pay thread.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                Map<String,String> payResult = (Map<String,String>) msg.obj;
                // Each entry of the PayTask result is checked by key. A non-empty memo is shown as
                // a toast and re-enables the button. A non-empty result is parsed from JSON into a
                // ChargeBean.
                Iterator<Map.Entry<String, String>> entries = payResult.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<String, String> entry = entries.next();
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (key.equals("memo")&&!TextUtils.isEmpty(value.toString())) {
                        ToastUtils.toast(RechargeActivity.this,value+"");
                        btnRechage.setClickable(true);
                    }
                    if (key.equals("result")&&!TextUtils.isEmpty(value.toString())) {
                        Log.i("TAG", "key="+value.toString());
                        Gson gs=new Gson();
                        ChargeBean chargeBean=gs.fromJson(value.toString(),ChargeBean.class);
                        // Only a response message equal to "Success" counts as paid. In that case
                        // RESULT_OK is passed back to the caller and the screen closes.
                        if (chargeBean.getAlipay_trade_app_pay_response().getMsg().equals("Success")){
                        ToastUtils.toast(RechargeActivity.this,"充值成功");
                            setResult(Activity.RESULT_OK);
                            finish();
                            btnRechage.setClickable(true);
                        }
                    }
                }
            }
        }
    };
    /**
     * Balance text taken from the "money" extra and shown in tvmoney.
     */
    private String money = "";

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected BasePresenter registePresenter() {
        rechargePresenter=new RechargePresenter(this,this);
        return rechargePresenter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // extras.get returns an Object, so toString() accepts either a number or a string extra.
        money = extras.get("money").toString();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "余额充值",
                0, null, null);
        registBack();
        tvmoney = (TextView) findViewById(R.id.money);
        tvmoney.setText(money);
        initRecyclerView();
    }

    /**
     * Five fixed presets, each an amount and a voucher caption, shown two per row. For example,
     * tapping the second item puts "1000" into the input.
     */
    private void initRecyclerView() {
        OftenRechrgeBean bane1=new OftenRechrgeBean("500","送200代金券");
        OftenRechrgeBean bane2=new OftenRechrgeBean("1000","送450代金券");
        OftenRechrgeBean bane3=new OftenRechrgeBean("2000","送950代金券");
        OftenRechrgeBean bane4=new OftenRechrgeBean("5000","送2500代金券");
        OftenRechrgeBean bane5=new OftenRechrgeBean("10000","送6000代金券");
        oftenlist.add(bane1);
        oftenlist.add(bane2);
        oftenlist.add(bane3);
        oftenlist.add(bane4);
        oftenlist.add(bane5);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new OftenRechagerAdapter(mContext,this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.SetDate(oftenlist);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Marks only the tapped preset as selected and copies its amount into the input, then
     * refreshes the adapter so it redraws the selection. For example, position 2 sets "2000" and
     * clears the other four.
     */
    @Override
    public void onItemClick(ViewHolder viewHolder, Object data, int position) {
        List<OftenRechrgeBean> list = mAdapter.getList();
        edInputmoney.setText(list.get(position).getOftenmoney());
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        mAdapter.SetDate(oftenlist);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

        // Code 2026 is handled as success (toast, RESULT_OK, finish) and 2030 as failure (toast,
        // button enabled again). Any other code only reaches the log line below.
        if (eventCenter.getEventCode() == 2026) {
            ToastUtils.toast(mContext,"支付成功");
            setResult(Activity.RESULT_OK);
            finish();
            btnRechage.setClickable(true);
        } else if (eventCenter.getEventCode()==2030) {
            ToastUtils.toast(mContext,"支付失败");
            btnRechage.setClickable(true);
        }
        Log.i("TAG","微信支付成功"+eventCenter.getEventCode());
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }



    @Override
    public void paySuccess(final ChargeBean payResBean) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String,String> result = alipay.payV2(payResBean.getRechargeBalance(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void payFail(String message) {
        tip(message);
        btnRechage.setClickable(true);
    }

    /**
     * A null order only re-enables the button. wxHelper is created in rechage() right before the
     * WeChat request is sent.
     */
    @Override
    public void wxpaySuccess(ChargeBean dataBean) {
        if (dataBean != null) {
            wxHelper.wxRechagerPay(dataBean);
        } else {
            btnRechage.setClickable(true);
        }
    }

    @Override
    public void wxpayFail(String message) {
        tip(message);
        btnRechage.setClickable(true);
    }


    /**
     * The two channel rows behave as a single choice: each tap clears both icons and then selects
     * one.
     */
    @OnClick({R.id.ll_zhifubao,R.id.ll_weixin, R.id.btn_rechage})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ll_zhifubao:
                clearSelected();
                ivZFB.setSelected(true);
                break;
            case R.id.ll_weixin:
                clearSelected();
                ivWX.setSelected(true);
                break;
            case R.id.btn_rechage:
                rechage();
                break;
        }
    }

    private void clearSelected(){
        ivZFB.setSelected(false);
        ivWX.setSelected(false);
    }

    /**
     * Needs a non-empty amount and a selected channel. The trimmed text is sent as-is, with no
     * numeric check here. Alipay is tested first, but clearSelected() keeps only one selected.
     * The button stays unclickable until the payment's answer re-enables it.
     */
    private void rechage(){
        String money=edInputmoney.getText().toString().trim();
        if (!TextUtils.isEmpty(money)){
            if (ivZFB.isSelected()){
                // Disabling the button before the request means repeated taps cannot send a second
                // payment order.
                btnRechage.setClickable(false);
                rechargePresenter.alipay(UserController.getCurrentUserInfo().getUserId(),edInputmoney.getText().toString().trim());
            }else if(ivWX.isSelected()){
                btnRechage.setClickable(false);
                wxHelper = new WXHelper(mContext);
                rechargePresenter.wxpay(UserController.getCurrentUserInfo().getUserId(),edInputmoney.getText().toString().trim());
            }else{ToastUtils.toast(this,"请选择充值方式");}
        }else{ToastUtils.toast(this,"请输入充值金额");}
    }

}
