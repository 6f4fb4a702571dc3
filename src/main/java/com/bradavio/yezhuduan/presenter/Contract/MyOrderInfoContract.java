/*
 * Lists a user's orders, filtered and paged, into a List<OrderListBean>; failure hands the View a
 * message string. The paging arguments follow the filter, with pageSize before pageNum.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.OrderListBean;

import java.util.List;

public interface MyOrderInfoContract {

    interface MyOrderInfoPresenter extends BasePresenter{
        /**
         * orderStatus is a string filter; each call fetches one page.
         */
        void myOrderInfo(String userId, String token,String orderStatus, int pageSize , int pageNum);
    }

    interface View extends BaseView{
        void myOrderInfoSuccess(List<OrderListBean> orderListBeen);
        void myOrderInfoFail(String msg);
    }
}
