package com.bradavio.yezhuduan.ui.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.MapView;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.zhy.autolayout.AutoLinearLayout;

public class CallCarFragment extends BaseMvpFragment {
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_express_service)
    ImageView ivExpressService;
    @BindView(R.id.iv_main_showall)
    ImageView ivMainShowAll;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.recyclerview_main)
    RecyclerView mRecyclerView;
    @BindView(R.id.main_car_detials)
    AutoLinearLayout alltMainCarDetials;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.view_call_car)
    View viewCallCar;
    @BindView(R.id.ll_main_recyclerview)
    LinearLayout llMainRecyclerView;
    @BindView(R.id.tv_main_now)
    TextView tvMainNow;
    @BindView(R.id.ll_tv_now)
    LinearLayout llTvNow;
    @BindView(R.id.tv_main_order)
    TextView tvMainOrder;
    @BindView(R.id.ll_tv_order)
    LinearLayout llTvOrder;
    @BindView(R.id.ll_middle_address_container)
    LinearLayout mContainerLayout;
    @BindView(R.id.tv_start_point)
    TextView etStartPoint;
    @BindView(R.id.tv_end_point)
    TextView etEndPoint;
    @BindView(R.id.tv_car_weight)
    TextView tvCarWeight;
    @BindView(R.id.tv_car_standard)
    TextView tvCarStandard;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @OnClick({R.id.iv_location, R.id.iv_express_service, R.id.iv_main_showall, R.id.main_car_detials, R.id.ll_tv_order, R.id.tv_start_point, R.id.tv_end_point, R.id.iv_common_address_add, R.id.iv_refresh})
    public void OnClick(View view) {
    }

    @Override
    protected BasePresenter registrPresenter() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_call_car;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
