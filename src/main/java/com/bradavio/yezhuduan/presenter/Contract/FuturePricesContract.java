/*
 * Supports a price-estimate screen. queryAutoType lists car types, queryChargeStandard reads the
 * rates for a city code and car type, and valuationEstimate prices a trip of a given distance.
 * Each request has a Success and Fail pair on View; the estimate's pair is queryPriceSuccess and
 * queryPirceFail.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.CarPriceDetialsBean;
import com.bradavio.yezhuduan.model.bean.CarTypeBean;
import com.bradavio.yezhuduan.model.bean.FuturePricesBean;

import java.util.List;

public interface FuturePricesContract {

    interface FuturePricesPresenter extends BasePresenter{
        void queryAutoType();
        /**
         * Has the same signature as CarDetialsContract.queryChargeStandard, and both answer with a
         * CarPriceDetialsBean.
         */
        void queryChargeStandard(String cityCode ,String autoType);
        /**
         * Takes the user and token, then the int distance, then the city code and car type.
         */
        void valuationEstimate(String userId, String token, int distance, String cityCode, String autoType);
    }

    interface View extends BaseView {
        void queryAutoTypeSuccess(List<CarTypeBean> carTypeBeen);
        void queryAutoTypeFail(String msg);
        void queryChargeStandardSuccess(CarPriceDetialsBean carPriceDetialsBean);
        void queryChargeStandardFail(String msg);
        void queryPriceSuccess(FuturePricesBean futurePricesBean);
        void queryPirceFail(String msg);
    }
}
