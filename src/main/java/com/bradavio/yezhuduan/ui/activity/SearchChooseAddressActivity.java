/*
 * Address picker. Each change in the search box runs PlaceSearch.search for the trimmed keyword
 * within mCity and lists each place as a name line above an address line. Picking a row posts an
 * EventCenter with code 1024 carrying an AddressListBean of name, address, city code, longitude
 * and latitude, then closes the screen. mPlaces and the adapter rows are rebuilt together on every
 * change, so a row position maps straight to a place. The keyword passed in the extras is put into
 * the box at start, which runs the first search.
 */
package com.bradavio.yezhuduan.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.PlaceSearch;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpActivity;
import com.bradavio.yezhuduan.model.bean.AddressListBean;
import com.github.obsessive.library.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索选择地址: 选中的地址以 EventCenter(1024, AddressListBean) 发出
 */
public class SearchChooseAddressActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener {
    /** 叫车页选择的点: "起点" 或 "终点" */
    public static final String POINT_KEY = "POINT_KEY";

    private String mPoint;
    private String mCity;
    private String mKeyword;
    private View tvEmpty;
    private ArrayAdapter<String> mAdapter;
    private List<PlaceSearch.Place> mPlaces = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {
        // mCity comes from the "searchWord" extra and is passed to PlaceSearch as its city
        // argument.
        mPoint = extras.getString(POINT_KEY);
        mCity = extras.getString("searchWord");
        mKeyword = extras.getString("keyword");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_choose_address;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // With no POINT_KEY extra the title is 选择地址; otherwise, for example, 终点 gives 选择终点.
        initTitle(true, true, false, false, false, R.mipmap.back, mPoint == null ? "选择地址" : "选择" + mPoint, 0, null, null);
        registBack();
        tvEmpty = findViewById(R.id.tv_empty);
        ListView lvAddress = (ListView) findViewById(R.id.lv_address);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvAddress.setAdapter(mAdapter);
        lvAddress.setOnItemClickListener(this);
        EditText etSearch = (EditText) findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        // setText fires afterTextChanged, so the keyword from the extras is searched immediately.
        etSearch.setText(mKeyword);
    }

    private void search(String keyword) {
        // An empty keyword skips the search and simply clears the list.
        mPlaces = keyword.isEmpty() ? new ArrayList<PlaceSearch.Place>() : PlaceSearch.search(keyword, mCity);
        mAdapter.clear();
        for (PlaceSearch.Place place : mPlaces) {
            mAdapter.add(place.name + "\n" + place.address);
        }
        // The empty-state view shows only when a non-empty keyword found nothing. An empty box
        // hides it even though the list is empty.
        tvEmpty.setVisibility(!keyword.isEmpty() && mPlaces.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mPlaces directly because the rows were added in the same order.
        PlaceSearch.Place place = mPlaces.get(position);
        // Longitude and latitude are turned into strings for AddressListBean. Receivers subscribed
        // to code 1024 get the chosen address.
        EventBus.getDefault().post(new EventCenter<>(1024, new AddressListBean(place.name, place.address, place.cityCode,
                String.valueOf(place.lon), String.valueOf(place.lat))));
        finish();
    }
}
