package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;

public interface ResetPasswordContract {

    interface ResetPasswordPresenter extends BasePresenter{
        /**
         * The order here is mobile, key, type, unlike the register and quick-login variants.
         */
        void getMobileCode(String mobile,String key,String type);
        void resetPwd(String mobile,String type,String code,String password);
    }

    interface View extends BaseView{
        void getCheckCodeSuccess();
        void getCeckCodeFail(String msg);
        void resetPwdSuccess();
        void resetPwdFail(String msg);
    }
}
