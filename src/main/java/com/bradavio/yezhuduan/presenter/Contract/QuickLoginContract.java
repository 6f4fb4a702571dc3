/*
 * getMobileCode asks for a code for a phone number, and quickLogin submits the mobile number with
 * a checkCode. Each step has its own Success and Fail pair, and login success carries a
 * UserInfoBean.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;

public interface QuickLoginContract {

    interface QuickLoginPresenter extends BasePresenter {
        /**
         * Arguments run tel, type, then sign; all are strings, so a swap compiles.
         */
        void getMobileCode(String tel, String type,String sign);

        void quickLogin(String mobile, String checkCode);

    }

    interface View extends BaseView {
        void onGetCodeSuccess();
        void onGetCodeFail(String msg);
        void onLoginSuccess(UserInfoBean userInfoBean);
        void onLoginFail(String msg);
    }
}
