/*
 * Manages the user's drivers in two modes that share one RecyclerView: the user's own drivers,
 * and, after tapping the title's right text, nearby drivers. No list is loaded until a single
 * location fix arrives; that fix is stored in addBean and used for the nearby query. Tapping a
 * nearby driver adds it and switches back to the own-driver list, while tapping an own driver
 * returns its id and name to the calling activity.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.base.ViewHolder;
import com.events.OnItemClickListeners;
import com.github.obsessive.library.utils.ActivityUtils;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.api.MyOnClickListener;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.map.lib.LocationTask;
import com.bradavio.yezhuduan.map.lib.OnLocationGetListener;
import com.bradavio.yezhuduan.map.lib.PositionEntity;
import com.bradavio.yezhuduan.model.bean.AddCommonAddressBean;
import com.bradavio.yezhuduan.model.bean.MyDriverBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.presenter.Contract.MyDriverContract;
import com.bradavio.yezhuduan.presenter.MyDriverPresenter;
import com.bradavio.yezhuduan.ui.adapter.MyDriverRCAdapter;
import com.bradavio.yezhuduan.util.UserController;

import java.util.List;

/**
 * 常用管理: 我的司机; 参数 CHOOSE_KEY 为 true 时点选司机并返回 driverId / driverName
 */
public class MyDriverFragment extends BaseMvpFragment implements MyDriverContract.View, OnLocationGetListener,
        OnItemClickListeners<MyDriverBean>, MyOnClickListener {
    public static final String CHOOSE_KEY = "choose";

    private MyDriverPresenter mPresenter;
    private RecyclerView mRecyclerView;
    private LocationTask mLocationTask;
    private AddCommonAddressBean addBean = new AddCommonAddressBean();
    private boolean isChoose;
    /** true: 显示附近司机, 点选即添加为我的司机 */
    private boolean isNear;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Missing arguments leave choose mode off.
        isChoose = getArguments() != null && getArguments().getBoolean(CHOOSE_KEY);
        initTitle(true, true, false, false, true, R.mipmap.back, "我的司机", -1, null, "添加");
        registerBack();
        // Switching to nearby mode redraws the title without the right text and reloads using the
        // coordinates stored by onLocationGet.
        getView().findViewById(R.id.right_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNear = true;
                initTitle(true, true, false, false, false, R.mipmap.back, "附近司机", -1, null, null);
                load();
            }
        });
        mRecyclerView = (RecyclerView) getView().findViewById(R.id.rv_my_driver);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 先定位, 司机距离以当前位置计算
        mLocationTask = LocationTask.getInstance(mContext.getApplicationContext());
        mLocationTask.setOnLocationGetListener(this);
        mLocationTask.startSingleLocate();
    }

    /**
     * Picks the request by isNear. Both requests pass the current user's id and token with the
     * fixed values 1 and 20, and the nearby query also sends the stored latitude and longitude
     * strings and an empty string.
     */
    private void load() {
        String userId = UserController.getCurrentUserInfo().getUserId();
        String token = UserController.getCurrentUserInfo().getToken();
        if (isNear) {
            mPresenter.nearDrivers(userId, token, addBean.getStartLat(), addBean.getStartLon(), "", 1, 20);
        } else {
            mPresenter.myDrivers(userId, token, 1, 20);
        }
    }

    private void showList(List<MyDriverBean> list) {
        // A new adapter replaces the old one on every result rather than updating it. It receives
        // this fragment as both item-click and call listener.
        MyDriverRCAdapter adapter = new MyDriverRCAdapter(mContext, list, this, isChoose || isNear, addBean);
        adapter.setMyOnClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // An empty list still installs the empty adapter, then shows a tip whose text depends on
        // the mode.
        if (list.isEmpty()) {
            tip(isNear ? "附近暂无司机" : "暂无司机，点击右上角添加");
        }
    }

    @Override
    public void onItemClick(ViewHolder holder, MyDriverBean data, int position) {
        // In nearby mode a tap only sends the add request; the list is reloaded only after
        // addDriverSuccess.
        if (isNear) {
            mPresenter.addMyDriver(UserController.getCurrentUserInfo().getUserId(),
                    UserController.getCurrentUserInfo().getToken(), data.getDriverId());
        } else {
            // Otherwise the driver id and real name go back as extras "driverId" and "driverName"
            // with RESULT_OK, and then the fragment closes.
            Intent intent = new Intent();
            intent.putExtra("driverId", data.getDriverId());
            intent.putExtra("driverName", data.getTrueName());
            getActivity().setResult(Activity.RESULT_OK, intent);
            finishFragment();
        }
    }

    @Override
    public void MyOnClick(int code, View v, String tag) {
        // The tag string is dialed as the phone number; code and v are not used.
        ActivityUtils.callPhone(mContext, tag);
    }

    @Override
    public void onLocationGet(PositionEntity entity) {
        // Each fix overwrites the stored position and reloads the list for the current mode.
        addBean.setStartLat(String.valueOf(entity.latitue));
        addBean.setStartLon(String.valueOf(entity.longitude));
        load();
    }

    @Override
    public void onRegecodeGet(PositionEntity entity) {
    }

    @Override
    public void queryNearDriverSuccess(List<MyDriverBean> infos) {
        showList(infos);
    }

    @Override
    public void queryNearDriverFail(String msg) {
        tip(msg);
    }

    @Override
    public void addDriverSuccess(String driverId) {
        tip("添加成功");
        // Leaving nearby mode restores the title with its right text before the own-driver list is
        // reloaded.
        isNear = false;
        initTitle(true, true, false, false, true, R.mipmap.back, "我的司机", -1, null, "添加");
        load();
    }

    @Override
    public void addDriverFail(String msg) {
        tip(msg);
    }

    @Override
    public void queryMyDriverSuccess(List<MyDriverBean> driverBeen) {
        showList(driverBeen);
    }

    @Override
    public void queryMyDriverFail(String msg) {
        tip(msg);
    }

    @Override
    public void querySysDictUrlSuccess(List<SystemDictInfoBean> urlList) {
    }

    @Override
    public void querySysDictUrlFail(String msg) {
    }

    @Override
    protected BasePresenter registrPresenter() {
        mPresenter = new MyDriverPresenter(mContext, this);
        return mPresenter;
    }

    @Override
    public void onDestroyView() {
        // Releases the location task before the base class tears down the view.
        mLocationTask.onDestroy();
        super.onDestroyView();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my_driver;
    }
}
