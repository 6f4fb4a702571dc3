package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.ui.widgets.StarView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class WaitForDrivingActivity extends BaseMvpActivity {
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

    @OnClick({R.id.iv_my_driver_call, R.id.tv_price_details, R.id.left_iv, R.id.tv_title, R.id.submit, R.id.right_tv})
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
        return R.layout.activity_wait_for_driving;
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
