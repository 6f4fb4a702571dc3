package com.bradavio.yezhuduan.ui.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.MapView;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CallCarConfirmFragment extends BaseMvpFragment {
    /** 传给确认订单页面的参数 */
    public static final String START_KEY = "start";
    public static final String END_KEY = "end";
    public static final String CAR_TYPE_KEY = "carType";
    public static final String ORDER_TYPE_KEY = "orderType";
    public static final String DISTANCE_KEY = "distance";
    public static final String PRICE_KEY = "price";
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

    @OnClick({R.id.iv_location, R.id.submit, R.id.ll_show_price, R.id.main_car_detials, R.id.iv_express_service, R.id.iv_main_showall, R.id.iv_refresh})
    public void OnClick(View view) {
    }

    @Override
    protected BasePresenter registrPresenter() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_call_car_confirm;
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
