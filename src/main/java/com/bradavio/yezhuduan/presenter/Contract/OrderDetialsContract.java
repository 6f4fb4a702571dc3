/*
 * Backs an order-detail screen with four requests: loading the order, cancelling it with a wait
 * flag and extra text, querying a driver with four key and id strings, and reading a dictionary
 * list by type code.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.OrderDetialsBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;

import java.util.List;

public interface OrderDetialsContract {

    interface OrderDetialsPresenter extends BasePresenter{
        void orderInfoDetail(String userId, String token, String orderId);
        /**
         * isWaitFor is passed as a string, not a boolean, and cancel success returns a message
         * string.
         */
        void cancelOrder(String userId, String token, String orderId, String isWaitFor, String otherDesc);
        void queryDriverWithGDmap(String key, String table_id, String _id, String sig);
        void querySysDict(String typeCode);
    }

    interface  View extends BaseView{
        void orderInfoDetailSuccess(OrderDetialsBean orderDetialsBean);
        void orderInfoDetailFail(String msg);
        void cancelOrderSuccess(String msg);
        void cancelOrderFail(String msg);
        void querySysDictSuccess(List<SystemDictInfoBean> erroList);
        void querySysDictFail(String msg);
    }
}
