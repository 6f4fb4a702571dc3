/*
 * Pages through two message feeds for a user, eventInfo and messageInfo, both taking pageSize
 * before pageNum. The results are kept apart only by callback: eventInfoSuccess and
 * messageInfoSuccess each come with their own Fail method carrying a message string.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.MessageBean;

import java.util.List;

public interface MessageContract {

    interface MessagePresenter extends BasePresenter{
        void eventInfo(String userId, String token, int pageSize, int pageNum);
        /**
         * Takes the same arguments as eventInfo; both return List<MessageBean> through
         * separate callbacks.
         */
        void messageInfo(String userId,String token, int pageSize, int pageNum);
    }

    interface View extends BaseView{
        void eventInfoSuccess(List<MessageBean> messageList);
        void eventInfoFail(String msg);
        void messageInfoSuccess(List<MessageBean> messageList);
        void messageInfoFail(String msg);
    }
}
