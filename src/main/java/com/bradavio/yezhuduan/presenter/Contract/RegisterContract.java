package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;
import com.bradavio.yezhuduan.model.bean.UserTokenBean;

import java.util.List;

public interface RegisterContract {

    interface RegisterPresenter extends BasePresenter{
        /**
         * All four arguments are strings in a fixed order, with defineProps last.
         */
        void register(String loginName, String smsCode, String loginPassword, String defineProps);
        /**
         * Same order as QuickLoginContract.getMobileCode: loginName, check type, then key.
         */
        void getMobileCode(String loginName, String MobileCheckEnum,String key);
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
