/*
 * Offers password login, code-based shortcut login and a request for a mobile code. Both logins
 * report through the same onLoginSuccess and onLoginFail pair carrying a UserInfoBean, so the View
 * cannot tell which login answered.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.UserInfoBean;

public interface LoginContract {

    interface LoginPresenter extends BasePresenter{
        void login(String mobile, String password);
        void shortcutLogin(String mobile, String checkCode);
        /**
         * Unlike QuickLoginContract's getMobileCode, this one takes no sign argument.
         */
        void getMobileCode(String tel, String type);
    }

    interface  View extends BaseView{
        void onLoginSuccess(UserInfoBean userInfoBean);
        void onLoginFail(String msg);
    }
}
