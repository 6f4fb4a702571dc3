/*
 * Declares the requests for a car-detail screen and the View callbacks that answer them, one
 * Success and one Fail method per request, with each failure carried as a message string.
 * queryAutoType is the only request that takes no arguments. Charge standards are looked up by
 * city code and car type, both passed as strings.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.CarPriceDetialsBean;
import com.bradavio.yezhuduan.model.bean.CarTypeBean;
import com.bradavio.yezhuduan.model.bean.HomeTipsBean;

import java.util.List;

public interface CarDetialsContract {

    interface CarDetialsPresenter extends BasePresenter{
        void queryAutoType();
        void queryChargeStandard(String cityCode, String autoType);
        void checkOpenCity(String cityName);
        void homeTips(String userId, String position);
        /**
         * eventId is the only int parameter in this presenter; the user id and token are strings.
         */
        void eventClick(String userId, String token, int eventId);
    }

    interface View extends BaseView{
        void queryAutoTypeSuccess(List<CarTypeBean> carTypeBeen);
        void queryAutoTypeFail(String msg);
        void queryChargeStandardSuccess(CarPriceDetialsBean carPriceDetialsBean);
        void queryChargeStandardFail(String msg);
        void checkOpenCitySuccess(String msg);
        void checkOpenCityFail(String msg);
        void homeTipsSuccess(List<HomeTipsBean> infos);
        void homeTipsFail(String msg);
        void eventClickSuccess();
        void eventClickFail(String msg);
    }
}
