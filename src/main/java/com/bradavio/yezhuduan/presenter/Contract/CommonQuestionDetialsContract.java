/*
 * Fetches one question's details by an int id; the View gets a QuestionDetialsBean on success or a
 * message string on failure.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.QuestionDetialsBean;

public interface CommonQuestionDetialsContract {

    interface CommonQuestionDetialsPresenter extends BasePresenter{
        void queryQuestionDetials(int id);
    }

    interface View extends BaseView{
        void queryQuestionDetailSuccess(QuestionDetialsBean quetion);
        void queryQuestionDetailFail(String msg);
    }
}
