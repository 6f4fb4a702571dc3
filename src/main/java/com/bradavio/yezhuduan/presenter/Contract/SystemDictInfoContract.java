/*
 * Reads system dictionary entries by type code or by URL type, and submits an express
 * authorization. Dictionary results arrive as List<SystemDictInfoBean> through separate callback
 * pairs, and authorization success carries no data.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;

import java.util.List;

public interface SystemDictInfoContract {

    interface SystemDictInoPresenter extends BasePresenter{
        void querySysDict(String typeCode);
        void querySysDictUrl(String type);
        /**
         * Has the same ten-string signature as ExpressContract.expressAuthorize, with lon and lat
         * passed as strings.
         */
        void expressAuthorize(String userId, String token,String expressName, String expressId,String courierName, String telephone,
                              String address, String lon,String lat,String cityCode);
    }

    interface  View extends BaseView{
        void querySysDictSuccess(List<SystemDictInfoBean> carType);
        void querySysDictFail(String msg);
        void querySysDictUrlSuccess(List<SystemDictInfoBean> urlList);
        void querySysDictUrlFail(String msg);
        void expressAuthorizeSuccess();
        void expressAuthorizeFail(String msg);

    }
}
