/*
 * Confirms a vehicle order before submission. getBundleExtras must run before initViewsAndEvents,
 * because initViewsAndEvents reads the start and end addresses and the vehicle type it delivers.
 * The screen first shows the caller's estimate and then asks the server for a valuation that
 * replaces it. Clicks fill the shared order state: contacts come back through onActivityResult,
 * plus times, services, the coupon, the chosen driver and the my-driver flag. mEstimate and
 * mCoupon together drive updatePrice and total. submit sends orderAppoint when a driver was chosen
 * and order otherwise. Both successes open WaitOrderActivity and close this screen.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.AddressListBean;
import com.bradavio.yezhuduan.model.bean.CarTypeBean;
import com.bradavio.yezhuduan.model.bean.CouponListBean;
import com.bradavio.yezhuduan.model.bean.FuturePricesBean;
import com.bradavio.yezhuduan.model.bean.OrderSuccessBean;
import com.bradavio.yezhuduan.presenter.ConfirmOrderPresenter;
import com.bradavio.yezhuduan.presenter.Contract.ConfirmOrderContract;
import com.bradavio.yezhuduan.presenter.Contract.CouponContract;
import com.bradavio.yezhuduan.presenter.CouponPresenter;
import com.bradavio.yezhuduan.ui.fragment.MyDriverFragment;
import com.bradavio.yezhuduan.ui.fragment.main.CallCarConfirmFragment;
import com.bradavio.yezhuduan.util.UserController;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 确认订单: 发货人/收货人, 时间, 服务, 备注, 优惠券, 指定司机, 提交后进入等待接单
 */
public class ConfirmOrderActivity extends BaseMvpActivity implements ConfirmOrderContract.View, CouponContract.View {
    /**
     * Request code for the contact picker; its result is recognised in onActivityResult by result
     * code 115, not by this value.
     */
    private static final int REQUEST_CONTRACT = 1;
    private static final int REQUEST_DRIVER = 2;
    /**
     * A service's id is its 1-based position: picking "卸货" (index 1) sends "2".
     */
    private static final String[] BASE_SERVICES = {"装货", "卸货", "回单"};
    private static final String[] UPDATE_SERVICES = {"搬运", "保价"};
    /**
     * Used both for display and for the time strings sent with the order.
     */
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @BindView(R.id.give_change)
    LinearLayout LLGiveChange;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_middle_address_container)
    LinearLayout mContainerLayout;
    @BindView(R.id.tv_start_point)
    TextView etStartPoint;
    @BindView(R.id.tv_end_point)
    TextView etEndPoint;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.iv_choose_driver)
    ImageView ivChooseDriver;
    @BindView(R.id.iv_send_my_driver)
    ImageView ivSendMyDriver;
    @BindView(R.id.tv_base_service)
    TextView tvBaseService;
    @BindView(R.id.tv_update_service)
    TextView tvUpdateService;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_estimated_price)
    TextView tvEstimatedPrice;
    @BindView(R.id.tv_changes)
    TextView tvChanges;
    @BindView(R.id.tv_reduce_price)
    TextView tvReducePrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.iv_time_go)
    ImageView ivTimeGo;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;

    private ConfirmOrderPresenter mPresenter;
    /**
     * Created by hand in initViewsAndEvents rather than through registePresenter, so onDestroy
     * unsubscribes it itself.
     */
    private CouponPresenter mCouponPresenter;
    private AddressListBean mStart;
    private AddressListBean mEnd;
    private CarTypeBean mCarType;
    private String orderType;
    private int distance;
    /** 预估价格(元) */
    private String mEstimate;
    /**
     * Null means no coupon; tapping the coupon row switches between clearing it and fetching one.
     */
    private CouponListBean mCoupon;
    /**
     * The names stay null until the contact screen returns; submit refuses to send while either
     * name is null.
     */
    private String consignor, consignorTel, receiver, receiverTel;
    /**
     * Each holds a single id; a new pick overwrites the previous one, and the empty string means
     * none was chosen.
     */
    private String baseServerIds = "", upgradeServerIds = "";
    /**
     * Non-null makes submit send an appointed-driver order.
     */
    private String driverId;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "确认订单", -1, null, null);
        mCouponPresenter = new CouponPresenter(mContext, this);
        // mStart, mEnd and mCarType come from the extras; a missing one makes these calls throw.
        etStartPoint.setText(mStart.getTitle());
        etEndPoint.setText(mEnd.getTitle());
        // 预约单默认一小时后用车
        if ("2".equals(orderType)) {
            // Only order type "2" gets this default: now plus 3600000 ms, one hour. Other types
            // leave the field empty, and submit then uses the current time.
            tvStartTime.setText(mFormat.format(new Date(System.currentTimeMillis() + 3600000L)));
        }
        // Shows the caller's estimate right away; if none was passed, updatePrice does nothing
        // until the valuation returns.
        updatePrice();
        // The server result arrives in queryPriceSuccess and overwrites mEstimate.
        mPresenter.valuationEstimate(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(),
                distance, mStart.getCityCode(), mCarType.getAutoTypeId());
    }

    @OnClick({R.id.give_change, R.id.tv_start_point, R.id.tv_end_point, R.id.iv_choose_driver, R.id.iv_send_my_driver, R.id.ll_coupon, R.id.submit_order, R.id.ll_base_service, R.id.ll_update, R.id.ll_picktime_start, R.id.ll_picktime_end, R.id.iv_common_address_add, R.id.ll_send, R.id.ll_receiver, R.id.right_tv, R.id.left_iv})
    public void OnClick(View view) {
        // One bundle is shared by all cases; only the contact and driver cases put anything in it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.left_iv:
                finish();
                break;
            case R.id.ll_send:
            case R.id.ll_receiver:
                // Tells the contact screen which role is being filled; its returned "type" decides
                // which fields are set.
                bundle.putString("send_key", view.getId() == R.id.ll_send ? "send" : "receiver");
                readyGoForResult(ContractActivity.class, REQUEST_CONTRACT, bundle);
                break;
            case R.id.ll_picktime_start:
                pickTime(tvStartTime);
                break;
            case R.id.ll_picktime_end:
                pickTime(tvEndTime);
                break;
            case R.id.ll_base_service:
            case R.id.ll_update:
                chooseService(view.getId() == R.id.ll_base_service);
                break;
            case R.id.ll_coupon:
                // A second tap removes the applied coupon and recomputes the total without it.
                if (mCoupon != null) {
                    mCoupon = null;
                    tvCouponPrice.setText("");
                    updatePrice();
                } else {
                    mCouponPresenter.myCoupon(UserController.getCurrentUserInfo().getUserId(),
                            UserController.getCurrentUserInfo().getToken(), 20, 1);
                }
                break;
            case R.id.iv_choose_driver:
                if (driverId != null) {
                    driverId = null;
                    ivChooseDriver.setSelected(false);
                } else {
                    bundle.putBoolean(MyDriverFragment.CHOOSE_KEY, true);
                    // Page 10 opens MyDriverFragment inside ContainerActivity in choose mode; the
                    // pick returns under REQUEST_DRIVER.
                    readyGoForResult(ContainerActivity.class, REQUEST_DRIVER, ContainerActivity.bundle(10, bundle));
                }
                break;
            case R.id.iv_send_my_driver:
                // This toggle is sent with the order as isMyDriver "1" or "0".
                ivSendMyDriver.setSelected(!ivSendMyDriver.isSelected());
                break;
            case R.id.submit_order:
                submit();
                break;
        }
    }

    private void pickTime(final TextView tv) {
        // The Calendar starts at now, so only hour and minute change: picking 14:30 gives today's
        // date with 14:30, and the format drops seconds.
        final Calendar c = Calendar.getInstance();
        new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                c.set(Calendar.MINUTE, minute);
                tv.setText(mFormat.format(c.getTime()));
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }

    private void chooseService(final boolean isBase) {
        final String[] items = isBase ? BASE_SERVICES : UPDATE_SERVICES;
        new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isBase) {
                    // Converts the dialog's 0-based index into the 1-based service id.
                    baseServerIds = String.valueOf(which + 1);
                    tvBaseService.setText(items[which]);
                } else {
                    upgradeServerIds = String.valueOf(which + 1);
                    tvUpdateService.setText(items[which]);
                }
            }
        }).show();
    }

    /** 合计 = 预估价格 - 优惠券 */
    private void updatePrice() {
        // Without an estimate the price labels are left untouched.
        if (mEstimate == null) {
            return;
        }
        tvEstimatedPrice.setText(mEstimate + "元");
        tvReducePrice.setText("-" + (mCoupon == null ? "0" : mCoupon.getAmount()) + "元");
        tvTotalPrice.setText(total() + "元");
    }

    private String total() {
        // The coupon amount string is parsed as a decimal; a non-numeric amount throws
        // NumberFormatException.
        BigDecimal reduce = new BigDecimal(mCoupon == null ? "0" : mCoupon.getAmount());
        // Floored at zero and rounded to two places: estimate "35.5" minus coupon "5" gives
        // "30.50"; minus coupon "40" gives -4.5, which becomes "0.00".
        return new BigDecimal(mEstimate).subtract(reduce).max(BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private void submit() {
        // Only the names are checked; the phone numbers may still be null.
        if (consignor == null) {
            tip("请填写发货人");
            return;
        }
        if (receiver == null) {
            tip("请填写收货人");
            return;
        }
        String userId = UserController.getCurrentUserInfo().getUserId();
        String token = UserController.getCurrentUserInfo().getToken();
        // An empty start time means "now", formatted the same way as picked times.
        String bookingTime = tvStartTime.getText().length() == 0 ? mFormat.format(new Date()) : tvStartTime.getText().toString();
        String expectTime = tvEndTime.getText().toString();
        String remarks = etRemark.getText().toString().trim();
        String discountAmt = mCoupon == null ? "0" : mCoupon.getAmount();
        String myCouponId = mCoupon == null ? "" : mCoupon.getCouponId();
        // With no estimate, both amounts are sent as empty strings, and total is not called.
        String totalAmt = mEstimate == null ? "" : mEstimate;
        String actualAmt = mEstimate == null ? "" : total();
        String isMyDriver = ivSendMyDriver.isSelected() ? "1" : "0";
        // Twelve empty-string arguments are passed through e in both calls.
        String e = "";
        // The two calls take the same arguments, except that orderAppoint also takes driverId
        // right after orderType.
        if (driverId != null) {
            mPresenter.orderAppoint(userId, token, mStart.getLon(), mStart.getLat(), mCarType.getAutoTypeId(), orderType, driverId,
                    bookingTime, consignor, consignorTel, receiver, receiverTel, baseServerIds, upgradeServerIds, expectTime, remarks,
                    discountAmt, myCouponId, "0", totalAmt, actualAmt, isMyDriver, String.valueOf(distance),
                    mStart.getTitle(), mStart.getAddress(), mStart.getLon(), mStart.getLat(), mEnd.getTitle(), mEnd.getAddress(), mEnd.getLon(), mEnd.getLat(),
                    e, e, e, e, e, e, e, e, e, e, e, e, mStart.getCityCode(), "0");
        } else {
            mPresenter.order(userId, token, mStart.getLon(), mStart.getLat(), mCarType.getAutoTypeId(), orderType,
                    bookingTime, consignor, consignorTel, receiver, receiverTel, baseServerIds, upgradeServerIds, expectTime, remarks,
                    discountAmt, myCouponId, "0", totalAmt, actualAmt, isMyDriver, String.valueOf(distance),
                    mStart.getTitle(), mStart.getAddress(), mStart.getLon(), mStart.getLat(), mEnd.getTitle(), mEnd.getAddress(), mEnd.getLon(), mEnd.getLat(),
                    e, e, e, e, e, e, e, e, e, e, e, e, mStart.getCityCode(), "0");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Contact results are matched by result code 115 alone, whatever the request code, and are
        // checked before the driver result.
        if (resultCode == 115 && data != null) {
            String name = data.getStringExtra("name");
            String tel = data.getStringExtra("tel");
            // Any type other than "send" is treated as the receiver.
            if ("send".equals(data.getStringExtra("type"))) {
                consignor = name;
                consignorTel = tel;
                tvSendName.setText(name + " " + tel);
            } else {
                receiver = name;
                receiverTel = tel;
                tvReceiverName.setText(name + " " + tel);
            }
        } else if (requestCode == REQUEST_DRIVER && resultCode == RESULT_OK && data != null) {
            driverId = data.getStringExtra("driverId");
            ivChooseDriver.setSelected(true);
            tip("已指定司机 " + data.getStringExtra("driverName"));
        }
    }

    /**
     * Both order callbacks end here; finishing means going back does not return to this already
     * submitted form.
     */
    private void goWaitOrder(OrderSuccessBean orderSuccessBean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderSuccessBean.getOrderId());
        readyGo(WaitOrderActivity.class, bundle);
        finish();
    }

    @Override
    public void orderSuccess(OrderSuccessBean orderSuccessBean) {
        goWaitOrder(orderSuccessBean);
    }

    @Override
    public void orderFail(String message) {
        tip(message);
    }

    @Override
    public void orderAppointSuccess(OrderSuccessBean orderSuccessBean) {
        goWaitOrder(orderSuccessBean);
    }

    @Override
    public void orderAppointFail(String message) {
        tip(message);
    }

    @Override
    public void queryPriceSuccess(FuturePricesBean futurePricesBean) {
        // The server's total replaces the caller's estimate, and the labels are redrawn with the
        // current coupon.
        mEstimate = futurePricesBean.getTotalPrice();
        updatePrice();
    }

    @Override
    public void queryPirceFail(String message) {
        tip(message);
    }

    @Override
    public void getCouponSuccess(List<CouponListBean> couponListBeen) {
        // 使用第一张优惠券 (列表只含可用的)
        if (couponListBeen.isEmpty()) {
            tip("暂无可用优惠券");
            return;
        }
        // The first returned coupon is applied; the user does not choose among them.
        mCoupon = couponListBeen.get(0);
        tvCouponPrice.setText(mCoupon.getName() + " -" + mCoupon.getAmount() + "元");
        updatePrice();
    }

    @Override
    public void getCouponFail(String msg) {
        tip(msg);
    }

    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new ConfirmOrderPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribed before super.onDestroy, because the base class handles only the registered
        // presenter.
        mCouponPresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mStart = (AddressListBean) extras.getSerializable(CallCarConfirmFragment.START_KEY);
        mEnd = (AddressListBean) extras.getSerializable(CallCarConfirmFragment.END_KEY);
        mCarType = (CarTypeBean) extras.getSerializable(CallCarConfirmFragment.CAR_TYPE_KEY);
        // Orders default to type "1" when the caller sends no type.
        orderType = extras.getString(CallCarConfirmFragment.ORDER_TYPE_KEY, "1");
        distance = extras.getInt(CallCarConfirmFragment.DISTANCE_KEY);
        // May be null when the caller sent no price; the price labels then wait for the valuation
        // result.
        mEstimate = extras.getString(CallCarConfirmFragment.PRICE_KEY);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm_order;
    }
}
