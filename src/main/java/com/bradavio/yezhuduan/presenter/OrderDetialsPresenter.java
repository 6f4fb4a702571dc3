/*
 * Backs the order detail screen: it loads an order's detail, cancels an order, fetches system
 * dictionary entries, and issues a lookup by id against the separate API from createForGD. The
 * first three go through RxManager.doSubscribe1 with an RxSubscriber on mContext, wrap the call in
 * showL and hideL, and hand the Subscription to addSubscribe. The lookup instead uses a plain
 * Retrofit Call enqueued with the mCallbackGD field.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.GDYunMapBean;
import com.bradavio.yezhuduan.model.bean.OrderDetialsBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.OrderDetialsContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

public class OrderDetialsPresenter extends RxPresenter implements OrderDetialsContract.OrderDetialsPresenter {
    private Context mContext;
    private OrderDetialsContract.View mView;

    /**
     * Shared by every queryDriverWithGDmap call. It is created with the instance, before the
     * constructor body runs.
     */
    private Callback<GDYunMapBean> mCallbackGD = new Callback<GDYunMapBean>() {
        @Override
        public void onResponse(Call<GDYunMapBean> call, Response<GDYunMapBean> response) {
            if (response.code() == 200) {
                if (response.body().getStatus() == 1 && response.body().getDatas().size() > 0) {

                }
            }
        }

        @Override
        public void onFailure(Call<GDYunMapBean> call, Throwable t) {

        }
    };


    public OrderDetialsPresenter(Context mContext, OrderDetialsContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * The detail bean is passed to the view as received, with hideL called first in both outcomes.
     */
    @Override
    public void orderInfoDetail(String userId, String token, String orderId) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().orderInfoDetail(userId, token, orderId), new RxSubscriber<OrderDetialsBean>(mContext) {
            @Override
            protected void _onNext(OrderDetialsBean orderDetialsBean) {
                mView.hideL();
                mView.orderInfoDetailSuccess(orderDetialsBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.orderInfoDetailFail(message);
            }
        });
        addSubscribe(subscription);
    }

    /**
     * isWaitFor and otherDesc are sent as given. On success the server's String reply is passed on
     * to cancelOrderSuccess rather than dropped.
     */
    @Override
    public void cancelOrder(String userId, String token, String orderId, String isWaitFor, String otherDesc) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().cancelOrder(userId, token, orderId, isWaitFor, otherDesc), new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.hideL();
                mView.cancelOrderSuccess(s);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.cancelOrderFail(message);
            }
        });
        addSubscribe(subscription);
    }

    /**
     * Same dictionary request as LogoutPresenter.querySysDictUrl, reported through
     * querySysDictSuccess and querySysDictFail.
     */
    @Override
    public void querySysDict(String type) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().querySysDict(type), new RxSubscriber<List<SystemDictInfoBean>>(mContext) {
            @Override
            protected void _onNext(List<SystemDictInfoBean> systemDictInfoBeanList) {
                mView.hideL();
                mView.querySysDictSuccess(systemDictInfoBeanList);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.querySysDictFail(message);
            }
        });
        addSubscribe(subscription);
    }


    /**
     * The request goes through RetrofitHelper.createForGD().searchYunId with key, table_id and
     * _id. It calls neither showL nor addSubscribe, so neither the view nor RxPresenter sees it,
     * and its result goes only to mCallbackGD.
     */
    @Override
    public void queryDriverWithGDmap(String key, String table_id, String _id, String sig) {
        Call<GDYunMapBean> result = RetrofitHelper.getInstance().createForGD().searchYunId(key, table_id, _id);
        result.enqueue(mCallbackGD);
    }
}
