/*
 * Runs the call-a-car screen: it locates the user on the map, loads car types through the price
 * presenter, and shows the chosen type's weight, size and starting price. Nearby drivers are
 * searched only once both a location and a car type list exist, so whichever of onLocationGet and
 * queryAutoTypeSuccess arrives second starts the first search, and each change of car type
 * searches again. Tapping a point opens the address search screen; the pick returns as event 1024
 * and, once both points are set, this fragment is replaced by the confirm fragment on the back
 * stack.
 */
package com.bradavio.yezhuduan.ui.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.base.ViewHolder;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.map.lib.LocationTask;
import com.bradavio.yezhuduan.map.lib.OnLocationGetListener;
import com.bradavio.yezhuduan.map.lib.PositionEntity;
import com.bradavio.yezhuduan.model.bean.AddressListBean;
import com.bradavio.yezhuduan.model.bean.CarPriceDetialsBean;
import com.bradavio.yezhuduan.model.bean.CarTypeBean;
import com.bradavio.yezhuduan.model.bean.ExpressServiceBean;
import com.bradavio.yezhuduan.model.bean.FuturePricesBean;
import com.bradavio.yezhuduan.model.bean.GDYunMapBean;
import com.bradavio.yezhuduan.presenter.Contract.ExpressServiceContract;
import com.bradavio.yezhuduan.presenter.Contract.FuturePricesContract;
import com.bradavio.yezhuduan.presenter.Contract.GDYunMapSearchContract;
import com.bradavio.yezhuduan.presenter.ExpressServicePresenter;
import com.bradavio.yezhuduan.presenter.FuturePricesPresenter;
import com.bradavio.yezhuduan.presenter.GDYunMapSearchPresenter;
import com.bradavio.yezhuduan.ui.activity.SearchChooseAddressActivity;
import com.bradavio.yezhuduan.ui.adapter.NearExpressRCAdapter;
import com.bradavio.yezhuduan.util.UserController;
import com.events.OnItemClickListeners;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.utils.ActivityUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 叫车: 定位, 车型, 起点终点, 现在或预约用车, 附近司机与快递员
 */
public class CallCarFragment extends BaseMvpFragment implements FuturePricesContract.View, ExpressServiceContract.View,
        GDYunMapSearchContract, OnLocationGetListener, OnItemClickListeners<ExpressServiceBean> {
    //高德云图的 key 与 表id
    private static final String GD_KEY = "yezhuduan";
    private static final String GD_TABLE_ID = "drivers";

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

    /**
     * registrPresenter returns only mPresenter to the base class; the other two presenters are
     * held only in these fields.
     */
    private FuturePricesPresenter mPresenter;
    private ExpressServicePresenter mExpressServicePresenter;
    private GDYunMapSearchPresenter mYunMapSearchPresenter;
    private AMap aMap;
    /**
     * Null until the first location fix; while null, the courier toggle and the driver search do
     * nothing and the address screen gets no city.
     */
    private PositionEntity mPosition;
    /**
     * Replaced whole by queryAutoTypeSuccess; each read through mCarIndex is guarded by an empty
     * check or follows a call that was.
     */
    private List<CarTypeBean> mCarTypes = new ArrayList<>();
    private int mCarIndex;
    /**
     * Kept across view recreation, so initViewsAndEvents shows the titles again when the fragment
     * returns from the back stack.
     */
    private AddressListBean mStart;
    private AddressListBean mEnd;
    //正在选择的点: "起点" 或 "终点"
    private String mChoosing;
    //1 现在用车, 2 预约用车
    private String mOrderType = "1";
    private List<ExpressServiceBean> mExpressList = new ArrayList<>();
    private NearExpressRCAdapter mExpressAdapter;

    /**
     * tv_main_now is not in this id list and reaches the switch through the listener set in
     * initViewsAndEvents; iv_common_address_add and iv_refresh fall to default here.
     */
    @OnClick({R.id.iv_location, R.id.iv_express_service, R.id.iv_main_showall, R.id.main_car_detials, R.id.ll_tv_order, R.id.tv_start_point, R.id.tv_end_point, R.id.iv_common_address_add, R.id.iv_refresh})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                locate();
                break;
            case R.id.main_car_detials:
                //切换车型
                if (!mCarTypes.isEmpty()) {
                    // Cycles forward and wraps: with three types, index 2 becomes (2 + 1) % 3 = 0.
                    showCarType((mCarIndex + 1) % mCarTypes.size());
                }
                break;
            case R.id.tv_main_now:
                setOrderType("1");
                break;
            case R.id.ll_tv_order:
                setOrderType("2");
                break;
            case R.id.tv_start_point:
                chooseAddress("起点");
                break;
            case R.id.tv_end_point:
                chooseAddress("终点");
                break;
            case R.id.iv_express_service:
                //附近快递员
                if (llMainRecyclerView.getVisibility() == View.VISIBLE) {
                    llMainRecyclerView.setVisibility(View.GONE);
                } else if (mPosition != null) {
                    llMainRecyclerView.setVisibility(View.VISIBLE);
                    // Sends the current user's id and token with the position, longitude before
                    // latitude; the reply arrives in queryExpressServiceSuccess.
                    mExpressServicePresenter.expressService(UserController.getCurrentUserInfo().getUserId(), UserController.getCurrentUserInfo().getToken(),
                            String.valueOf(mPosition.longitude), String.valueOf(mPosition.latitue), "", 10, 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter registrPresenter() {
        mExpressServicePresenter = new ExpressServicePresenter(mContext, this);
        mYunMapSearchPresenter = new GDYunMapSearchPresenter(this);
        mPresenter = new FuturePricesPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_call_car;
    }

    /**
     * Runs on each view creation: it restores the order type highlight and point titles from the
     * fields, then requests car types and a location, whose replies meet in searchDrivers.
     */
    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        aMap = mMapView.getMap();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mExpressAdapter = new NearExpressRCAdapter(mExpressList, mContext, this);
        mRecyclerView.setAdapter(mExpressAdapter);
        tvMainNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClick(view);
            }
        });
        setOrderType(mOrderType);
        etStartPoint.setText(mStart == null ? "" : mStart.getTitle());
        etEndPoint.setText(mEnd == null ? "" : mEnd.getTitle());
        mPresenter.queryAutoType();
        locate();
    }

    /**
     * Sets this fragment as the listener every time, then asks for one fix; the answer comes back
     * in onLocationGet.
     */
    private void locate() {
        LocationTask locationTask = LocationTask.getInstance(mContext);
        locationTask.setOnLocationGetListener(this);
        locationTask.startSingleLocate();
    }

    @Override
    public void onLocationGet(PositionEntity entity) {
        mPosition = entity;
        // LatLng takes latitude first; the map is centred at zoom 16 before the driver search
        // starts.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(entity.latitue, entity.longitude), 16));
        searchDrivers();
    }

    @Override
    public void onRegecodeGet(PositionEntity entity) {
    }

    /**
     * 高德云图检索当前车型的附近司机
     */
    private void searchDrivers() {
        // Needs both a position and a car type; the centre is sent as "longitude,latitude" and the
        // filter keys on the current type's id.
        if (mPosition != null && !mCarTypes.isEmpty()) {
            mYunMapSearchPresenter.gdYunMapSearch(GD_KEY, GD_TABLE_ID, "", mPosition.longitude + "," + mPosition.latitue, "3000",
                    "autoType:" + mCarTypes.get(mCarIndex).getAutoTypeId(), "20", "1");
        }
    }

    @Override
    public void yunMapSearchSuccess(List<GDYunMapBean.DatasBean> driverLists) {
        // Names the type at mCarIndex when the reply arrives, e.g. two drivers for 小面包车 give
        // 附近有2辆小面包车.
        tip("附近有" + driverLists.size() + "辆" + mCarTypes.get(mCarIndex).getAotoTypeName());
    }

    @Override
    public void yunMapSearchFail(String msg) {
        tip(msg);
    }

    /**
     * The chosen label turns colorPrimary and the other text_black; the value is later handed to
     * the confirm fragment.
     */
    private void setOrderType(String orderType) {
        mOrderType = orderType;
        tvMainNow.setTextColor(getResources().getColor("1".equals(orderType) ? R.color.colorPrimary : R.color.text_black));
        tvMainOrder.setTextColor(getResources().getColor("2".equals(orderType) ? R.color.colorPrimary : R.color.text_black));
    }

    /**
     * mChoosing tells onEventComming which field the returned address fills; the search screen
     * gets the located city, or null before the first fix.
     */
    private void chooseAddress(String point) {
        mChoosing = point;
        Bundle bundle = new Bundle();
        bundle.putString(SearchChooseAddressActivity.POINT_KEY, point);
        bundle.putString("searchWord", mPosition == null ? null : mPosition.city);
        readyGo(SearchChooseAddressActivity.class, bundle);
    }

    private void showCarType(int index) {
        mCarIndex = index;
        showCarDetials(mCarTypes.get(index), tvCarWeight, tvCarStandard, tvCarPrice);
        searchDrivers();
    }

    /**
     * Touches only the views passed in, e.g. 小面包车, 0.6吨 and 30.00 give 小面包车 0.6吨 and 起步价30.00元.
     */
    static void showCarDetials(CarTypeBean bean, TextView tvWeight, TextView tvStandard, TextView tvPrice) {
        tvWeight.setText(bean.getAotoTypeName() + " " + bean.getWeight());
        tvStandard.setText(bean.getStandard());
        tvPrice.setText("起步价" + bean.getPrice() + "元");
    }

    @Override
    public void queryAutoTypeSuccess(List<CarTypeBean> carTypeBeen) {
        mCarTypes = carTypeBeen;
        if (!mCarTypes.isEmpty()) {
            showCarType(mCarIndex < mCarTypes.size() ? mCarIndex : 0);
        }
    }

    @Override
    public void queryAutoTypeFail(String msg) {
        tip(msg);
    }

    @Override
    public void queryChargeStandardSuccess(CarPriceDetialsBean carPriceDetialsBean) {
    }

    @Override
    public void queryChargeStandardFail(String msg) {
    }

    @Override
    public void queryPriceSuccess(FuturePricesBean futurePricesBean) {
    }

    @Override
    public void queryPirceFail(String msg) {
    }

    @Override
    public void queryExpressServiceSuccess(List<ExpressServiceBean> expressServiceBeen) {
        mExpressList.clear();
        for (ExpressServiceBean bean : expressServiceBeen) {
            mExpressAdapter.add(bean);
        }
        mExpressAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryExpressServiceFail(String msg) {
        tip(msg);
    }

    /**
     * 拨打快递员电话
     */
    @Override
    public void onItemClick(ViewHolder holder, ExpressServiceBean data, int position) {
        ActivityUtils.callPhone(mContext, data.getTelephone());
    }

    /**
     * 选择地址返回 1024; 起点与终点都有了就去估价
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // A 1024 counts only while a point is pending; mChoosing is cleared after, so a later 1024
        // is ignored until the next tap.
        if (eventCenter.getEventCode() == 1024 && mChoosing != null) {
            if ("起点".equals(mChoosing)) {
                mStart = (AddressListBean) eventCenter.getData();
                etStartPoint.setText(mStart.getTitle());
            } else {
                mEnd = (AddressListBean) eventCenter.getData();
                etEndPoint.setText(mEnd.getTitle());
            }
            mChoosing = null;
            // With both points and a car type, the replace goes on the back stack so Back returns
            // to this fragment with its fields, and commitAllowingStateLoss does not throw after
            // the activity state is saved.
            if (mStart != null && mEnd != null && !mCarTypes.isEmpty()) {
                getFragmentManager().beginTransaction()
                        .replace(R.id.main_fragment_container, CallCarConfirmFragment.newInstance(mStart, mEnd, mCarTypes.get(mCarIndex), mOrderType))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
