/*
 * Sends feedback text with the user id, user type, token and telephone; the View receives only
 * success or a failure message.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;

public interface FeedBackContract {

    interface FeedBackPresenter extends BasePresenter{
        void feedBack(String userId,String userType, String token, String telephone, String contents);
    }

    interface  View extends BaseView{
        void feedBackSuccess();
        void feedBackFail(String msg);
    }
}
