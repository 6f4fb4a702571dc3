/*
 * Detail screen for an order in progress. It loads the order, shows the status, addresses, price
 * and driver, and then asks for the driver's position. Four presenters report back through the
 * contract methods here: order detail, end order, payment and driver map. Payment is chosen in a
 * dialog. Balance and cash report success directly; Alipay runs PayTask on a worker thread and
 * returns through handler; WeChat returns through EventBus codes 2026 and 2030. Each successful
 * payment path calls paid(), which opens WaitEvaluateActivity with the order id and closes this
 * screen.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.EndOrderBean;
import com.bradavio.yezhuduan.model.bean.GDYunMapBean;
import com.bradavio.yezhuduan.model.bean.OrderDetialsBean;
import com.bradavio.yezhuduan.model.bean.PayResBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.model.bean.YuePayBean;
import com.bradavio.yezhuduan.presenter.Contract.EndOrderContract;
import com.bradavio.yezhuduan.presenter.Contract.GDYunMapContract;
import com.bradavio.yezhuduan.presenter.Contract.OrderDetialsContract;
import com.bradavio.yezhuduan.presenter.Contract.PayContract;
import com.bradavio.yezhuduan.presenter.EndOrderPresenter;
import com.bradavio.yezhuduan.presenter.GDYunMapPresenter;
import com.bradavio.yezhuduan.presenter.OrderDetialsPresenter;
import com.bradavio.yezhuduan.presenter.PayPresenter;
import com.bradavio.yezhuduan.ui.widgets.StarView;
import com.bradavio.yezhuduan.util.UserController;
import com.bradavio.yezhuduan.wxpay.WXHelper;
import com.bradavio.yezhuduan.wxpay.WXPay;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.utils.ActivityUtils;
import com.github.obsessive.library.utils.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * 等待出发: 司机与订单详情, 司机位置, 结束订单与支付
 */
public class WaitForDrivingActivity extends BaseMvpActivity implements OrderDetialsContract.View, GDYunMapContract,
        EndOrderContract.View, PayContract.View {
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_wait_pay)
    LinearLayout layoutWaitPay;
    @BindView(R.id.tv_driver_service_num)
    TextView tvDriverServiceNum;
    @BindView(R.id.tv_driver_address)
    TextView tvDriverAddress;
    @BindView(R.id.tv_driver_car)
    TextView tvDriverCar;
    @BindView(R.id.iv_my_driver_call)
    ImageView ivMyDriverCall;
    @BindView(R.id.star_view)
    StarView starViewEvaluate;
    @BindView(R.id.tv_my_driver_name)
    TextView tvMyDriverName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_down_address)
    TextView tvDownAddress;
    @BindView(R.id.tv_price_details)
    TextView tvPriceDetails;
    @BindView(R.id.iv_my_driver_header)
    ImageView imageDriver;

    /**
     * What value set on each Alipay result message sent to handler.
     */
    private static final int SDK_PAY_FLAG = 111;
    /**
     * Taken from the "id" extra or, when that is missing, from preferences in initViewsAndEvents.
     */
    private String orderId;
    private String driverTel;
    /**
     * The order amount in yuan with two decimals, set by orderInfoDetailSuccess and sent with cash
     * payments.
     */
    private String price;
    private OrderDetialsPresenter mPresenter;
    private EndOrderPresenter endOrderPresenter;
    private PayPresenter payPresenter;
    private GDYunMapPresenter gdYunMapPresenter;
    /**
     * Created only when WeChat pay is picked, just before the wxPay request; wxpaySuccess depends
     * on that order.
     */
    private WXHelper wxHelper;

    /**
     * 支付宝支付结果回到主线程
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            Map<String, String> result = (Map<String, String>) msg.obj;
            // Only resultStatus "9000" counts as paid; any other status shows the memo text from
            // the result.
            if ("9000".equals(result.get("resultStatus"))) {
                paid();
            } else {
                tip(result.get("memo"));
            }
        }
    };

    @OnClick({R.id.iv_my_driver_call, R.id.tv_price_details, R.id.left_iv, R.id.tv_title, R.id.submit, R.id.right_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_driver_call:
                if (driverTel != null) {
                    ActivityUtils.callPhone(mContext, driverTel);
                }
                break;
            case R.id.tv_price_details:
                // Shows the formatted amount, for example 订单金额12.50元 for a price of "12.50".
                tip("订单金额" + price + "元");
                break;
            case R.id.left_iv:
                finish();
                break;
            case R.id.tv_title:
                // 刷新订单与司机位置
                loadOrder();
                break;
            case R.id.right_tv:
                // Ends the order with flag "0"; on success the detail is reloaded, which refreshes
                // the status and the pay section.
                endOrderPresenter.endOrder(UserController.getCurrentUserInfo().getUserId(), orderId,
                        UserController.getCurrentUserInfo().getToken(), "0");
                break;
            case R.id.submit:
                showPayDialog();
                break;
        }
    }

    private void showPayDialog() {
        // The item index picks the method: 0 is balance with type "3", 1 is cash with the price
        // and type "4", 2 is Alipay with type "1", and any other index is WeChat with type 2 as an
        // int.
        new AlertDialog.Builder(mContext).setTitle("选择支付方式").setItems(new String[]{"余额支付", "现金支付", "支付宝支付", "微信支付"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            payPresenter.yuePay(orderId, "3");
                        } else if (which == 1) {
                            payPresenter.cashPay(price, orderId, "4");
                        } else if (which == 2) {
                            payPresenter.alipay(orderId, "1");
                        } else {
                            // A fresh WXHelper for each WeChat attempt; wxpaySuccess uses it to
                            // launch the payment.
                            wxHelper = new WXHelper(mContext);
                            payPresenter.wxPay(orderId, 2);
                        }
                    }
                }).show();
    }

    private void loadOrder() {
        // The single refresh path, used at start, on a tap on the title, and after ending the
        // order.
        mPresenter.orderInfoDetail(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(), orderId);
    }

    private void paid() {
        tip("支付成功");
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        // The evaluate screen reads the order id from the "id" key.
        readyGo(WaitEvaluateActivity.class, bundle);
        finish();
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, true, R.mipmap.back, "订单详情", -1, null, "结束订单");
        // getBundleExtras may already have set orderId. If not, it falls back to the singleId
        // preference and stays null when that is absent too.
        if (orderId == null) {
            // WaitOrderActivity 打开时不带参数, 订单号存在 evidenceId/singleId
            orderId = getSharedPreferences("evidenceId", Context.MODE_PRIVATE).getString("singleId", null);
        }
        starViewEvaluate.setCanSelected(false);
        // The pay section stays hidden until a loaded order has status "5".
        layoutWaitPay.setVisibility(View.GONE);
        loadOrder();
    }

    @Override
    protected BasePresenter registePresenter() {
        // Only the order detail presenter is returned to the base class; the other three are kept
        // in fields, and the end-order and pay presenters are unsubscribed in onDestroy.
        endOrderPresenter = new EndOrderPresenter(this, this);
        payPresenter = new PayPresenter(this, this);
        gdYunMapPresenter = new GDYunMapPresenter(this);
        mPresenter = new OrderDetialsPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        orderId = extras.getString("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wait_for_driving;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // 微信支付结果
        if (eventCenter.getEventCode() == 2026) {
            paid();
        } else if (eventCenter.getEventCode() == 2030) {
            tip("支付失败");
        }
    }

    @Override
    public void orderInfoDetailSuccess(OrderDetialsBean bean) {
        tvRemind.setText(bean.getStatusDesc());
        tvStartAddress.setText(bean.getStartTitle());
        tvDownAddress.setText(bean.getEndTitle());
        // The amount is treated as hundredths of a yuan: "1250" gives 1250 / 100.0 = 12.5,
        // formatted as "12.50". A non-numeric amount makes parseInt throw.
        price = new DecimalFormat("######0.00").format(Integer.parseInt(bean.getAmount()) / 100.0);
        tvTotalPrice.setText(price);
        // The pay section appears only while the status is "5".
        layoutWaitPay.setVisibility("5".equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
        if (bean.getDriverId() != null) {
            driverTel = bean.getDriverTel();
            showDriver(mContext, bean, tvMyDriverName, tvDriverServiceNum, tvDriverCar, starViewEvaluate, imageDriver);
            // Only the driver id is passed; queryDriverGDMapSuccess shows the address of the first
            // match.
            gdYunMapPresenter.queryDriverWithGDmap(null, null, bean.getDriverId(), null);
        }
    }

    /**
     * 司机信息块 (layout_driver), 本页与评价页共用
     */
    static void showDriver(Context context, OrderDetialsBean bean, TextView name, TextView serviceNum, TextView car,
                           StarView star, ImageView photo) {
        name.setText(bean.getDriverName());
        serviceNum.setText(bean.getServerCnt());
        car.setText(bean.getAutoNum());
        star.setLevel((int) Double.parseDouble(bean.getStarLevel()));
        ImageLoader.loadCircle(context, bean.getDriverPhoto(), photo);
    }

    @Override
    public void orderInfoDetailFail(String msg) {
        tip(msg);
    }

    @Override
    public void queryDriverGDMapSuccess(List<GDYunMapBean.DatasBean> driverLists) {
        // Shows only the first entry's address, so the list must hold at least one entry.
        tvDriverAddress.setText(driverLists.get(0).get_address());
    }

    @Override
    public void queryDriverGDMapFail(String msg) {
        tip(msg);
    }

    @Override
    public void endOrderSuccess(EndOrderBean endOrderBean) {
        tip("订单已结束");
        loadOrder();
    }

    @Override
    public void endOrderFail(String msg) {
        tip(msg);
    }

    /**
     * 支付宝: payV2 会阻塞, 在子线程中调起
     */
    @Override
    public void paySuccess(final PayResBean payResBean) {
        // The result map is wrapped in a Message and handed to handler, which reads it on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = new PayTask(WaitForDrivingActivity.this).payV2(payResBean.getOrderString(), true);
                handler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void payFail(String msg) {
        tip(msg);
    }

    @Override
    public void wxpaySuccess(WXPay.DataBean wxPayBean) {
        // wxHelper was created in the pay dialog just before wxPay was requested, so this callback
        // relies on that order.
        wxHelper.wxPay(wxPayBean);
    }

    @Override
    public void wxpayFail(String msg) {
        tip(msg);
    }

    @Override
    public void yuepaySuccess(YuePayBean yuePayBean) {
        paid();
    }

    @Override
    public void yuepayFail(String msg) {
        tip(msg);
    }

    @Override
    public void cashPaySuccess() {
        paid();
    }

    @Override
    public void cashPayFial(String msg) {
        tip(msg);
    }

    /**
     * This and the next three callbacks are required by the implemented contracts; this screen
     * does nothing with them.
     */
    @Override
    public void cancelOrderSuccess(String msg) {
    }

    @Override
    public void cancelOrderFail(String msg) {
    }

    @Override
    public void querySysDictSuccess(List<SystemDictInfoBean> erroList) {
    }

    @Override
    public void querySysDictFail(String msg) {
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the end-order and pay presenters before the base teardown.
        endOrderPresenter.unSubscribe();
        payPresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
