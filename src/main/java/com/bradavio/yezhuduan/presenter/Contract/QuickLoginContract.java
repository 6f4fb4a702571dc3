package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;

public interface QuickLoginContract {

    interface QuickLoginPresenter extends BasePresenter {
        /**
         * Arguments run loginName, mobileCheckEnum, then key; all are strings, so a swap compiles.
         */
        void getMobileCode(String loginName, String mobileCheckEnum,String key);

        void quickLogin(String loginName, String smsCode);

    }

    interface View extends BaseView {
        void onGetCodeSuccess();
        void onGetCodeFail(String msg);
        void onLoginSuccess(UserInfoBean userInfoBean);
        void onLoginFail(String msg);
    }
}
