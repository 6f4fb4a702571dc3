package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.ExpressServiceBean;

import java.util.List;

public interface ExpressServiceContract {

    interface  ExpressServicePresenter extends BasePresenter{
        /**
         * Coordinates and cid go as strings, followed by one page chosen by pageNo and pageSize.
         */
        void expressService(String userId, String token, String cid, String lat, String lng, int pageNo, int pageSize);
    }

    interface View extends BaseView{
        void queryExpressServiceSuccess(List<ExpressServiceBean> expressServiceBeen);
        void queryExpressServiceFail(String msg);
    }
}
