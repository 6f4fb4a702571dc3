/*
 * Lists cities, then the regions within one city chosen by a cityId string. Cities arrive as one
 * AreaListBean; regions arrive as a List<PickAreaBean> through the getCityIdSuccess and
 * getCityIdFail pair, whose names do not match queryRegion.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.AreaListBean;
import com.bradavio.yezhuduan.model.bean.PickAreaBean;

import java.util.List;

public interface QueryCityContract {

    interface QueryCityPresenter extends BasePresenter{
        void queryCity();
        void queryRegion(String cityId);
    }

    interface View extends BaseView{
        void getCityListSuccess(AreaListBean areaListBean);
        void getCityListFail(String msg);
        void getCityIdSuccess(List<PickAreaBean> areaBeen);
        void getCityIdFail(String msg);
    }
}
