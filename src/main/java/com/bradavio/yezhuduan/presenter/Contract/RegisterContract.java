package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.model.bean.UserTokenBean;

import java.util.List;

public interface RegisterContract {

    interface RegisterPresenter extends BasePresenter{
        /**
         * All four arguments are strings in a fixed order, with adCode last.
         */
        void register(String mobile, String checkCode, String password, String adCode);
        /**
         * Same order as QuickLoginContract.getMobileCode: tel, check type, then sign.
         */
        void getMobileCode(String tel, String type,String sign);
        void querySysDictUrl(String type);
    }

    interface View extends BaseView{
        void registerSuccess(UserTokenBean userTokenBean);
        void registerFail(String msg);
        void onGetCodeSuccess();
        void onGetCodeFail(String msg);
        void querySysDictUrlSuccess(List<SystemDictInfoBean> urlList);
        void querySysDictUrlFail(String msg);
    }
}
