package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.ExpressServiceBean;

import java.util.List;

public interface ExpressServiceContract {

    interface  ExpressServicePresenter extends BasePresenter{
        /**
         * Coordinates and queryCon go as strings, followed by one page chosen by pageSize and pageNum.
         */
        void expressService(String userId, String token, String lon, String lat, String queryCon, int pageSize, int pageNum);
    }

    interface View extends BaseView{
        void queryExpressServiceSuccess(List<ExpressServiceBean> expressServiceBeen);
        void queryExpressServiceFail(String msg);
    }
}
