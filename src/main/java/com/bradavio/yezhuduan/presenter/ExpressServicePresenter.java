/*
 * Searches express services near a location with a query text and paging. While the loading
 * indicator is shown, it waits for the page of results or an error and hands it to the view. The
 * subscription is stored by the RxPresenter base through addSubscribe.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.ExpressServiceBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.ExpressServiceContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

public class ExpressServicePresenter extends RxPresenter implements ExpressServiceContract.ExpressServicePresenter {
    private Context mContext;
    private ExpressServiceContract.View mView;

    public ExpressServicePresenter(Context mContext, ExpressServiceContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void expressService(String userId, String token, String lon, String lat, String queryCon, int pageSize, int pageNum) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().expressService(userId, token, lon, lat, queryCon, pageSize, pageNum),
                new RxSubscriber<List<ExpressServiceBean>>(mContext) {
                    @Override
                    protected void _onNext(List<ExpressServiceBean> expressServiceBeen) {
                        // Loading is cleared before the page is delivered, so the view can update
                        // its list straight away.
                        mView.hideL();
                        mView.queryExpressServiceSuccess(expressServiceBeen);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error the same reset happens and only the message reaches the view;
                        // no partial list is passed.
                        mView.hideL();
                        mView.queryExpressServiceFail(message);
                    }
                });
        addSubscribe(subscription);
    }
}
