/*
 * Two-step picker: the list first shows every city, flattened out of the province list, and a tap
 * on a city loads that city's regions into the same ListView. A tap on a region posts an EventBus
 * event and closes the screen. Whether `regions` is null decides which step a tap belongs to, and
 * `cityIndex` carries the chosen city across the two steps. If the caller's extras contain the
 * PersonalInfoFragment key, the event (2025) carries the full city bean. Otherwise it (1021)
 * carries the city's province name.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.AreaDetialsBean;
import com.bradavio.yezhuduan.model.bean.AreaListBean;
import com.bradavio.yezhuduan.model.bean.PickAreaBean;
import com.bradavio.yezhuduan.presenter.Contract.QueryCityContract;
import com.bradavio.yezhuduan.presenter.QueryCityPresenter;
import com.bradavio.yezhuduan.ui.fragment.ExpressConfirmFragment;
import com.bradavio.yezhuduan.ui.fragment.PersonalInfoFragment;
import com.github.obsessive.library.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市再选择区域; 个人信息页收到 2025, 快递认证页收到 1021
 */
public class ChooseAreaActivity extends BaseMvpActivity implements QueryCityContract.View, AdapterView.OnItemClickListener {

    private QueryCityPresenter mPresenter;
    private ListView mListView;
    /**
     * Kept only to check which caller opened the screen; it may be null, and onItemClick allows
     * for that.
     */
    private Bundle mExtras;
    /**
     * cities, provinces and the city-step list names share one index, so position n in the list
     * refers to entry n of each.
     */
    private List<AreaDetialsBean> cities = new ArrayList<>();
    private List<String> provinces = new ArrayList<>();//每个城市所属省份
    /**
     * Null while cities are shown; once regions arrive it stays set, and every later tap is
     * treated as a region pick.
     */
    private List<PickAreaBean> regions;
    /**
     * Index into cities and provinces of the city tapped in the first step, read again when a
     * region is chosen.
     */
    private int cityIndex;

    @Override
    protected BasePresenter registePresenter() {
        mPresenter = new QueryCityPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mExtras = extras;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_area;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initTitle(true, true, false, false, false, R.mipmap.back, "选择城市", -1, null, null);
        registBack();
        mListView = (ListView) findViewById(R.id.lv_area);
        mListView.setOnItemClickListener(this);
        // Loading starts here; the result arrives in getCityListSuccess.
        mPresenter.queryCity();
    }

    @Override
    public void getCityListSuccess(AreaListBean areaListBean) {
        List<String> names = new ArrayList<>();
        // Example: province A with cities a1 and a2, then province B with b1, gives names [a1, a2,
        // b1] and provinces [A, A, B]; tapping position 2 selects b1 in province B.
        for (AreaListBean.ProvincesBean province : areaListBean.getProvinces()) {
            for (AreaDetialsBean city : province.getCities()) {
                cities.add(city);
                provinces.add(province.getName());
                names.add(city.getName());
            }
        }
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void getCityIdSuccess(List<PickAreaBean> areaBeen) {
        // From here on, taps select regions instead of cities.
        regions = areaBeen;
        List<String> names = new ArrayList<>();
        for (PickAreaBean bean : areaBeen) {
            names.add(bean.getName());
        }
        // The title changes so the user can tell the list now shows regions of the chosen city.
        initTitle(true, true, false, false, false, R.mipmap.back, "选择区域", -1, null, null);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // First step: remember the city and fetch its regions. A region-query failure leaves
        // regions null, so the user can tap a city again.
        if (regions == null) {
            cityIndex = position;
            mPresenter.queryRegion(cities.get(position).getId());
            return;
        }
        Bundle bundle = new Bundle();
        // The chosen region always travels under "bean", whichever event is posted.
        bundle.putSerializable("bean", regions.get(position));
        // Only the presence of the key matters, not its value; without extras or without the key
        // the express branch is taken.
        if (mExtras != null && mExtras.containsKey(PersonalInfoFragment.BUNDLE_KEY)) {
            bundle.putSerializable(PersonalInfoFragment.BUNDLE_KEY, cities.get(cityIndex));
            // The personal-info event also carries the complete city bean.
            EventBus.getDefault().post(new EventCenter<>(2025, bundle));
        } else {
            // The express event carries only the province name of the chosen city, under the
            // express fragment's key.
            bundle.putString(ExpressConfirmFragment.BUNDLE_KEY, provinces.get(cityIndex));
            EventBus.getDefault().post(new EventCenter<>(1021, bundle));
        }
        // The screen closes right after posting, returning the user to the page that receives the
        // event.
        finish();
    }

    @Override
    public void getCityListFail(String msg) {
        tip(msg);
    }

    @Override
    public void getCityIdFail(String msg) {
        tip(msg);
    }
}
