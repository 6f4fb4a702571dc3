/*
 * Logs a user out by userId alone and separately fetches dictionary URLs by type; each request has
 * its own Success and Fail pair, and the URLs arrive as SystemDictInfoBean items.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.SystemDictInfoBean;

import java.util.List;

public interface LogoutContract {

    interface LogoutPresenter extends BasePresenter{
        void logout(String userId);
        void querySysDictUrl(String type);
    }

    interface View extends BaseView{
        void logoutSuccess();
        void logoutFail(String msg);
        void querySysDictUrlSuccess(List<SystemDictInfoBean> urlList);
        void querySysDictUrlFail(String msg);
    }
}
