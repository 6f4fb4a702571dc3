package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;

public interface LoginContract {

    interface LoginPresenter extends BasePresenter{
        void login(String loginName, String loginPassword);
        void shortcutLogin(String loginName, String smsCode);
        /**
         * Unlike QuickLoginContract's getMobileCode, this one takes no key argument.
         */
        void getMobileCode(String loginName, String MobileCheckEnum);
    }

    interface  View extends BaseView{
        void onLoginSuccess(UserInfoBean userInfoBean);
        void onLoginFail(String msg);
    }
}
