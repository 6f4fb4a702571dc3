/*
 * Resets a password: getMobileCode takes tel, type and sign, and resetPwd takes mobile, password,
 * checkCode and userType, all as strings. Neither success callback carries data.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;

public interface ResetPasswordContract {

    interface ResetPasswordPresenter extends BasePresenter{
        void getMobileCode(String tel,String type,String sign);
        void resetPwd(String mobile,String password,String checkCode,String userType);
    }

    interface View extends BaseView{
        void getCheckCodeSuccess();
        void getCeckCodeFail(String msg);
        void resetPwdSuccess();
        void resetPwdFail(String msg);
    }
}
