package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class ConfirmOrderActivity extends BaseMvpActivity {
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

    @OnClick({R.id.give_change, R.id.tv_start_point, R.id.tv_end_point, R.id.iv_choose_driver, R.id.iv_send_my_driver, R.id.ll_coupon, R.id.submit_order, R.id.ll_base_service, R.id.ll_update, R.id.ll_picktime_start, R.id.ll_picktime_end, R.id.iv_common_address_add, R.id.ll_send, R.id.ll_receiver, R.id.right_tv, R.id.left_iv})
    public void OnClick(View view) {
    }

    @Override
    protected BasePresenter registePresenter() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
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
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
