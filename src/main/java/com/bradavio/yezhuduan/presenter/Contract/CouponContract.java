/*
 * Loads one page of a user's coupons into a List of CouponListBean; myCoupon takes pageSize before
 * pageNum, the reverse of CommonUseAddressContract's paging order.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.CouponListBean;

import java.util.List;

public interface CouponContract {

    interface CouponPresenter extends BasePresenter{
        void myCoupon(String userId, String token, int pageSize , int pageNum);
    }

    interface  View extends BaseView{
        void getCouponSuccess(List<CouponListBean> couponListBeen);
        void getCouponFail(String msg);
    }
}
