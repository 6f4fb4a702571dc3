/*
 * Finds nearby drivers, adds one to the user's own list, pages that list, and fetches dictionary
 * URLs. Nearby results and own-driver results both arrive as List<MyDriverBean>, but through
 * separate callbacks.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.MyDriverBean;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;

import java.util.List;

public interface MyDriverContract {

    interface MyDriverPresenter extends BasePresenter{
        /**
         * lat comes before lng, both as strings, and pageNo precedes pageSize.
         */
        void nearDrivers(String userId, String token, String lat, String lng,String typeId ,int pageNo , int pageSize);
        void addMyDriver(String userId, String token, String driverId);
        void myDrivers(String userId, String token, int pageNo , int pageSize);
        void querySysDictUrl(String type);
    }

    interface View extends BaseView{
        void queryNearDriverSuccess(List<MyDriverBean> infos);
        void queryNearDriverFail(String msg);
        /**
         * Success returns the driverId string rather than a bean.
         */
        void addDriverSuccess(String driverId);
        void addDriverFail(String msg);
        void queryMyDriverSuccess(List<MyDriverBean> driverBeen);
        void queryMyDriverFail(String msg);
        void querySysDictUrlSuccess(List<SystemDictInfoBean> urlList);
        void querySysDictUrlFail(String msg);
    }
}
