/*
 * Shows the fare standard for each vehicle type in the user's current city, one ViewPager page per
 * type. A single location fix comes first; onLocationGet stores the city code and only then asks
 * the presenter for vehicle types. queryAutoTypeSuccess builds the pages and queries the first
 * type's standard, and later page swipes query the selected type. Every standard result or error
 * is written into the one shared TextView, so it always shows the most recent response.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.map.lib.LocationTask;
import com.bradavio.yezhuduan.map.lib.OnLocationGetListener;
import com.bradavio.yezhuduan.map.lib.PositionEntity;
import com.bradavio.yezhuduan.model.bean.CarPriceDetialsBean;
import com.bradavio.yezhuduan.model.bean.CarTypeBean;
import com.bradavio.yezhuduan.model.bean.FuturePricesBean;
import com.bradavio.yezhuduan.presenter.Contract.FuturePricesContract;
import com.bradavio.yezhuduan.presenter.FuturePricesPresenter;
import com.bradavio.yezhuduan.ui.fragment.ChargingStandardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 收费标准: 每种车型一页, 显示所在城市的收费标准
 */
public class ChargingStandardActivity extends BaseMvpActivity implements FuturePricesContract.View, OnLocationGetListener {

    /**
     * Created in registePresenter; the page listener and the location callback both send their
     * queries through it.
     */
    private FuturePricesPresenter mPresenter;
    private TextView tvChargeStandard;
    private ViewPager mViewPager;
    /**
     * Starts empty so the adapter would report zero pages; it is replaced wholesale by the
     * presenter's list, not filled in place.
     */
    private List<CarTypeBean> mCarTypes = new ArrayList<>();
    /**
     * Null until the location callback runs; every charge-standard query sends this value.
     */
    private String mCityCode;

    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new FuturePricesPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_charging_standard;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "收费标准", 0, null, null);
        registBack();
        tvChargeStandard = (TextView) findViewById(R.id.tv_charge_standard);
        mViewPager = (ViewPager) findViewById(R.id.vp_charging_standard);
        // The first page's query is issued in queryAutoTypeSuccess, so this listener handles only
        // the pages the user moves to later.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position indexes mCarTypes directly because the adapter builds exactly one page
                // per list entry, in list order.
                mPresenter.queryChargeStandard(mCityCode, mCarTypes.get(position).getAutoTypeId());
            }
        });
        // 按所在城市查询收费标准
        LocationTask locationTask = LocationTask.getInstance(mContext);
        // The listener is set before locating starts so the result is delivered to onLocationGet.
        locationTask.setOnLocationGetListener(this);
        locationTask.startSingleLocate();
    }

    @Override
    public void onLocationGet(PositionEntity entity) {
        // The city code is saved before vehicle types are requested, so every query that follows
        // the type list already has it.
        mCityCode = entity.cityCode;
        mPresenter.queryAutoType();
    }

    /**
     * The reverse-geocode result is not needed here.
     */
    @Override
    public void onRegecodeGet(PositionEntity entity) {
    }

    @Override
    public void queryAutoTypeSuccess(List<CarTypeBean> carTypeBeen) {
        // getItem and getCount read this field, so after this assignment they both see the new
        // list.
        mCarTypes = carTypeBeen;
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ChargingStandardFragment.newInstance(mCarTypes.get(position));
            }

            @Override
            public int getCount() {
                return mCarTypes.size();
            }
        });
        // With no types there are no pages and no query, so the label keeps whatever it showed
        // before.
        if (!mCarTypes.isEmpty()) {
            mPresenter.queryChargeStandard(mCityCode, mCarTypes.get(0).getAutoTypeId());
        }
    }

    @Override
    public void queryAutoTypeFail(String msg) {
        tip(msg);
    }

    @Override
    public void queryChargeStandardSuccess(CarPriceDetialsBean bean) {
        // Example: city "C", start price 10, start distance 5 and over price 2 display
        // "C：起步价10元（含5公里），超出后每公里2元".
        tvChargeStandard.setText(bean.getCityName() + "：起步价" + bean.getStartPrice() + "元（含" + bean.getStartDistance()
                + "公里），超出后每公里" + bean.getOverPrice() + "元");
    }

    @Override
    public void queryChargeStandardFail(String msg) {
        // The error text replaces the label, so a price from a previously viewed type is not left
        // on screen.
        tvChargeStandard.setText(msg);
    }

    /**
     * Part of the shared FuturePrices contract; this screen uses only the type and standard
     * callbacks.
     */
    @Override
    public void queryPriceSuccess(FuturePricesBean futurePricesBean) {
    }

    @Override
    public void queryPirceFail(String msg) {
    }
}
