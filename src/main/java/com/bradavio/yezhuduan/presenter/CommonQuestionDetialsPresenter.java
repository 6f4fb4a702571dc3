/*
 * Loads one common question's details for the view. It shows the loader, subscribes the
 * queryQuestionDetials request through doSubscribe1, hides the loader, and then reports either the
 * bean or the error message. The subscription is kept in RxPresenter so that unSubscribe can
 * cancel it.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.QuestionDetialsBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.CommonQuestionDetialsContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import rx.Subscription;

/**
 * 常见问题详情
 */

public class CommonQuestionDetialsPresenter extends RxPresenter implements CommonQuestionDetialsContract.CommonQuestionDetialsPresenter {

    private Context mContext;
    private CommonQuestionDetialsContract.View mView;

    public CommonQuestionDetialsPresenter(Context mContext, CommonQuestionDetialsContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void queryQuestionDetials(int id) {
        mView.showL();
        // doSubscribe1 has already unwrapped the envelope, so _onNext receives res directly and
        // _onError receives either msg or the network-failure text.
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().queryQuestionDetials(id), new RxSubscriber<QuestionDetialsBean>(mContext) {
            @Override
            protected void _onNext(QuestionDetialsBean questionDetialsBean) {
                // hideL runs before the result callback on both paths, so the loader is cleared
                // whether the request succeeds or fails.
                mView.hideL();
                mView.queryQuestionDetailSuccess(questionDetialsBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.queryQuestionDetailFail(message);
            }
        });
        // If unSubscribe runs before the reply arrives, neither callback fires and hideL is never
        // called.
        addSubscribe(subscription);
    }
}
