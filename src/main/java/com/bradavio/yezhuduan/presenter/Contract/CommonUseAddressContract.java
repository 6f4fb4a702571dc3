/*
 * Pages through a user's saved routes and deletes them, with the user identified by userId and
 * token. myCommonRoute takes pageNo before pageSize, and delCommonRoute names the route by a
 * String id. Each request answers through its own Success and Fail pair on View.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.AddCommonAddressBean;

import java.util.List;

public interface CommonUseAddressContract {

    interface CommonUseAddressPresenter extends BasePresenter{
        void myCommonRoute(String userId, String token, int pageNo, int pageSize);
        void delCommonRoute(String userId, String token, String id);
    }

    interface  View extends BaseView{
        void getCommonUseAddressSuccess(List<AddCommonAddressBean> commonAddressBenList);
        void getCommonUseAddressFail(String msg);
        void delCommonRouteSuccess(String msg);
        void delCommonRouteFail(String msg);
    }
}
