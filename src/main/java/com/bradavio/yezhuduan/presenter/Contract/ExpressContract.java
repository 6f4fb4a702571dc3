/*
 * Covers courier setup: looking up the user's express record, submitting an authorization, and
 * reading system dictionary entries by dictType. querySysDict and querySysDictUrl both return
 * List<SystemDictInfoBean>, but each has its own callback pair, so a View can tell the two results
 * apart.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.QueryExpressBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;

import java.util.List;

public interface ExpressContract {

    interface ExpressPresenter extends BasePresenter{
        void queryExpress(String userId, String token);
        /**
         * All ten arguments are strings, including lon and lat, so the compiler cannot catch two
         * arguments passed in swapped order.
         */
        void expressAuthorize(String userId, String token,String expressName, String expressId,String courierName, String telephone,
                              String address, String lon,String lat,String cityCode);
        void querySysDict(String dictType);
        void querySysDictUrl(String dictType);
    }

    interface  View extends BaseView{
        void queryExpressSuccess(QueryExpressBean queryExpressBean);
        void queryExpressFail(String msg);
        void expressAuthorizeSuccess();
        void expressAuthorizeFail(String msg);
        void querySysDictSuccess(List<SystemDictInfoBean> carType);
        void querySysDictFail(String msg);
        void querySysDictUrlSuccess(List<SystemDictInfoBean> urlList);
        void querySysDictUrlFail(String msg);

    }
}
