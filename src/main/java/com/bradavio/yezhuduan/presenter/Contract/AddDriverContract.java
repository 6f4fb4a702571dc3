/*
 * Pairs a no-argument addMyDriver request with a View that receives either a bare success callback
 * or a failure message string.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;

public interface AddDriverContract {

    interface AddDriverPresenter extends BasePresenter{
        void addMyDriver();
    }

    interface View extends BaseView{
        void addDriverSuccess();
        void addDriverFail(String msg);
    }
}
