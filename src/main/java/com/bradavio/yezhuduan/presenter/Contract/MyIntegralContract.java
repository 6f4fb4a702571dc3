/*
 * Loads one page of the user's points as a single IntegralListBean, not a list; myPoint takes
 * pageSize before pageNum.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.IntegralListBean;

public interface MyIntegralContract {

    interface MyIntegralPresenter extends BasePresenter{
        void myPoint(String userId, String token, int pageSize , int pageNum);
    }

    interface  View extends BaseView{
        void queryPointSuccess(IntegralListBean pointBeen);
        void queryPointFail(String msg);
    }
}
