/*
 * Shows one car type's name and image. newInstance stores the CarTypeBean as a Serializable
 * argument under KEY, and initViewsAndEvents reads it back. It then sets tvCar to the type name
 * and loads the bean's image into ivCar through ImageLoader. The screen has no presenter and does
 * not bind the event bus.
 */
package com.bradavio.yezhuduan.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.utils.ImageLoader;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.base.BaseMvpFragment;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.CarTypeBean;

public class ChargingStandardFragment extends BaseMvpFragment {

    /**
     * Argument key that newInstance and initViewsAndEvents must share.
     */
    private static final String KEY = "ChargingStandardFragment";

    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.iv_car)
    ImageView ivCar;

    private CarTypeBean mBean;

    public static ChargingStandardFragment newInstance(CarTypeBean bean) {
        Bundle mBundel = new Bundle();
        mBundel.putSerializable(KEY, bean);
        ChargingStandardFragment mFragment = new ChargingStandardFragment();
        mFragment.setArguments(mBundel);
        return mFragment;
    }


    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Requires the fragment to be made through newInstance; otherwise getArguments returns
        // null and this line throws.
        mBean = (CarTypeBean) getArguments().get(KEY);
        Log.e("TAG","=======ChargingStandardFragment=========>"+mBean.toString());
        tvCar.setText(mBean.getAotoTypeName());
        ImageLoader.load(mContext, mBean.getAutoImg(), ivCar);
    }

    @Override
    protected BasePresenter registrPresenter() {
        // This screen has no presenter.
        return null;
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
    protected int getContentViewLayoutID() {
        return R.layout.fragment_charging_standard;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
