package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.EndOrderBean;

public interface EndOrderContract {

    interface EndOrderPresenter extends BasePresenter{
        /**
         * type is a free string; the result arrives as an EndOrderBean.
         */
        void endOrder(String userId, String orderId, String token, String type);
    }

    interface View extends BaseView{
        void endOrderSuccess(EndOrderBean endOrderBean);
        void endOrderFail(String msg);
    }
}
