/*
 * Estimates the fare for a ride. It reads the start, end and car type from its arguments, computes
 * the straight-line distance between start and end, and asks the server for a price. Once the
 * price arrives, tapping submit forwards every original argument plus the distance and price to
 * ConfirmOrderActivity. Until then submit does nothing, and a failed request shows its message in
 * place of the price.
 */
package com.bradavio.yezhuduan.ui.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.AddressListBean;
import com.bradavio.yezhuduan.model.bean.CarPriceDetialsBean;
import com.bradavio.yezhuduan.model.bean.CarTypeBean;
import com.bradavio.yezhuduan.model.bean.FuturePricesBean;
import com.bradavio.yezhuduan.presenter.Contract.FuturePricesContract;
import com.bradavio.yezhuduan.presenter.FuturePricesPresenter;
import com.bradavio.yezhuduan.ui.activity.ConfirmOrderActivity;
import com.bradavio.yezhuduan.util.UserController;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * 叫车估价: 起点到终点的预估价格, 确认后去 ConfirmOrderActivity (bundle 的 key 见下)
 */
public class CallCarConfirmFragment extends BaseMvpFragment implements FuturePricesContract.View {
    /** 起点, 终点: AddressListBean */
    public static final String START_KEY = "START_KEY";
    /**
     * Like START_KEY, this holds an AddressListBean; both must carry numeric lat and lon strings.
     */
    public static final String END_KEY = "END_KEY";
    /** 车型: CarTypeBean */
    public static final String CAR_TYPE_KEY = "CAR_TYPE_KEY";
    /** "1" 现在用车, "2" 预约用车 */
    public static final String ORDER_TYPE_KEY = "ORDER_TYPE_KEY";
    /** 直线距离, int 米 */
    public static final String DISTANCE_KEY = "DISTANCE_KEY";
    /** 预估价格, String 元 */
    public static final String PRICE_KEY = "PRICE_KEY";

    @BindView(R.id.recyclerview_main)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_call_car)
    View viewCallCar;
    @BindView(R.id.framelayout_rv)
    AutoRelativeLayout showRecyclerView;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_car_weight)
    TextView tvCarWeight;
    @BindView(R.id.tv_car_standard)
    TextView tvCarStandard;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.tv_estimated_price)
    TextView tvEstimatedPrice;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.linear_bottom)
    LinearLayout bottomLinearLayout;
    @BindView(R.id.ll_show_price)
    LinearLayout llShowPrice;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.main_car_detials)
    AutoLinearLayout alltMainCarDetials;

    /**
     * mDistance is set once in initViewsAndEvents. mPrice stays null until queryPriceSuccess, and
     * that null is what keeps submit inactive.
     */
    private FuturePricesPresenter mPresenter;
    private int mDistance;
    private String mPrice;

    /**
     * The Serializable beans are put in the arguments so they can be read back after the fragment
     * is rebuilt.
     */
    public static CallCarConfirmFragment newInstance(AddressListBean start, AddressListBean end, CarTypeBean carType, String orderType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(START_KEY, start);
        bundle.putSerializable(END_KEY, end);
        bundle.putSerializable(CAR_TYPE_KEY, carType);
        bundle.putString(ORDER_TYPE_KEY, orderType);
        CallCarConfirmFragment fragment = new CallCarConfirmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Seven views share this handler, but only submit does anything; taps on the others fall
     * through.
     */
    @OnClick({R.id.iv_location, R.id.submit, R.id.ll_show_price, R.id.main_car_detials, R.id.iv_express_service, R.id.iv_main_showall, R.id.iv_refresh})
    public void OnClick(View view) {
        if (view.getId() == R.id.submit && mPrice != null) {
            // Copying the arguments Bundle keeps START_KEY, END_KEY, CAR_TYPE_KEY and
            // ORDER_TYPE_KEY for ConfirmOrderActivity. The distance and price are added without
            // changing this fragment's own arguments.
            Bundle bundle = new Bundle(getArguments());
            bundle.putInt(DISTANCE_KEY, mDistance);
            bundle.putString(PRICE_KEY, mPrice);
            readyGo(ConfirmOrderActivity.class, bundle);
        }
    }

    @Override
    protected BasePresenter registrPresenter() {
        mPresenter = new FuturePricesPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_call_car_confirm;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        AddressListBean start = (AddressListBean) getArguments().getSerializable(START_KEY);
        AddressListBean end = (AddressListBean) getArguments().getSerializable(END_KEY);
        CarTypeBean carType = (CarTypeBean) getArguments().getSerializable(CAR_TYPE_KEY);
        CallCarFragment.showCarDetials(carType, tvCarWeight, tvCarStandard, tvCarPrice);
        // calculateLineDistance returns meters as a float and the cast truncates it, so 1523.8 m
        // becomes 1523. A non-numeric lat or lon string throws NumberFormatException from
        // Double.parseDouble.
        mDistance = (int) AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(start.getLat()), Double.parseDouble(start.getLon())),
                new LatLng(Double.parseDouble(end.getLat()), Double.parseDouble(end.getLon())));
        // The estimate is based on this straight-line distance, the start's city code and the car
        // type id, not on a road route.
        mPresenter.valuationEstimate(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(),
                mDistance, start.getCityCode(), carType.getAutoTypeId());
    }

    @Override
    public void queryPriceSuccess(FuturePricesBean futurePricesBean) {
        // The price string is kept as given and shown with "元" appended, so "36.5" reads as
        // "36.5元".
        mPrice = futurePricesBean.getTotalPrice();
        tvEstimatedPrice.setText(mPrice + "元");
    }

    @Override
    public void queryPirceFail(String msg) {
        // The failure text replaces the price display, and mPrice is left unchanged.
        tvEstimatedPrice.setText(msg);
    }

    /**
     * The car type list and charge standard callbacks are not used on this screen.
     */
    @Override
    public void queryAutoTypeSuccess(List<CarTypeBean> carTypeBeen) {
    }

    @Override
    public void queryAutoTypeFail(String msg) {
    }

    @Override
    public void queryChargeStandardSuccess(CarPriceDetialsBean carPriceDetialsBean) {
    }

    @Override
    public void queryChargeStandardFail(String msg) {
    }
}
