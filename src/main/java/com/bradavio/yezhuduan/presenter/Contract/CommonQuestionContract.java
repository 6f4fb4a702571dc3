/*
 * Lists common questions: queryQuestionList takes no arguments, and the View receives either a
 * List of CommonQuestionListBean or a failure message.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.CommonQuestionListBean;

import java.util.List;

public interface CommonQuestionContract {

    interface CommonQuestionPresenter extends BasePresenter{
       void queryQuestionList();
    }

    interface View extends BaseView{
        void queryQuestionListSuccess(List<CommonQuestionListBean> commonQuestionListBeenList);
        void queryQuestionListFail(String msg);
    }
}
