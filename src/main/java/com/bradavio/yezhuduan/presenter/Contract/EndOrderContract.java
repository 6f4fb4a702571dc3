package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.EndOrderBean;

public interface EndOrderContract {

    interface EndOrderPresenter extends BasePresenter{
        /**
         * payMethod is a free string; the result arrives as an EndOrderBean.
         */
        void endOrder(String userId, String token, String order_id, String payMethod);
    }

    interface View extends BaseView{
        void endOrderSuccess(EndOrderBean endOrderBean);
        void endOrderFail(String msg);
    }
}
