/*
 * Loads location choices through two requests: queryCity fetches the city list as an AreaListBean,
 * and queryRegion fetches the PickAreaBean list for one cityId. Each result goes to its own pair
 * of view callbacks. Both methods call showL before the request, call hideL on success and on
 * error before notifying the view, and register the subscription through addSubscribe. The
 * presenter keeps no state between the two calls.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.AreaListBean;
import com.bradavio.yezhuduan.model.bean.PickAreaBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.QueryCityContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

public class QueryCityPresenter extends RxPresenter implements QueryCityContract.QueryCityPresenter {
    private QueryCityContract.View mView;
    private Context mContext;

    public QueryCityPresenter(QueryCityContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void queryCity() {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().queryCity(), new RxSubscriber<AreaListBean>(mContext) {
                    @Override
                    protected void _onNext(AreaListBean areaCode) {
                        mView.hideL();
                        mView.getCityListSuccess(areaCode);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.getCityListFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void queryRegion(String cityId) {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().queryRegion(cityId), new RxSubscriber<List<PickAreaBean>>(mContext) {
                    // The list is passed on as the service returns it, including when it is empty.
                    @Override
                    protected void _onNext(List<PickAreaBean> pickAreaBeen) {
                        mView.hideL();
                        mView.getCityIdSuccess(pickAreaBeen);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.getCityIdFail(message);
                    }
                });
        addSubscribe(subscription);
    }
}
