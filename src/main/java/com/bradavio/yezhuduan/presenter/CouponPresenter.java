/*
 * Loads a page of the user's coupons and passes the list or an error message to the coupon view.
 * Unlike most presenters here, it never toggles loading, so the view gets only the success or
 * failure callback. The subscription is kept by the RxPresenter base through addSubscribe.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.CouponListBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.CouponContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

/**
 * 优惠券页面
 */

public class CouponPresenter extends RxPresenter implements CouponContract.CouponPresenter {

    private Context mContext;
    private CouponContract.View mView;

    public CouponPresenter(Context mContext, CouponContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * pageSize and pageNum go straight to the myCoupon endpoint; any paging arithmetic is left to
     * the caller.
     */
    @Override
    public void myCoupon(String userId, String token, int pageSize, int pageNum) {
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().myCoupon(userId, token, pageSize, pageNum),
                new RxSubscriber<List<CouponListBean>>(mContext) {
                    @Override
                    protected void _onNext(List<CouponListBean> couponListBeen) {
                        // The list is forwarded exactly as received, with no filtering or sorting
                        // in the presenter.
                        mView.getCouponSuccess(couponListBeen);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.getCouponFail(message);
                    }
                });
        addSubscribe(subscription);
    }
}
