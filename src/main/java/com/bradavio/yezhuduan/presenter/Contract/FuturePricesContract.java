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
        void queryChargeStandard(String userId ,String carTypeId);
        /**
         * Takes origin lat and lng, then the int cid, then destination dlat and dlng; all
         * coordinates are strings.
         */
        void valuationEstimate(String lat, String lng, int cid, String dlat, String dlng);
    }

    interface View extends BaseView {
        void queryAutoTypeSuccess(List<CarTypeBean> carTypeBeen);
        void queryAutoTypeFail(String msg);
        void queryChargeStandardSuccess(CarPriceDetialsBean carPriceDetialsBean);
        void queryChargeStandardFail(String msg);
        /**
         * The estimate reports through queryPriceSuccess and queryPirceFail.
         */
        void queryPriceSuccess(FuturePricesBean futurePricesBean);
        void queryPirceFail(String msg);
    }
}
