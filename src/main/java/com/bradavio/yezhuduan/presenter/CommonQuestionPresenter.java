/*
 * Fetches the common-question list and hands it to the view. It shows the loader first and hides
 * it on success or on error, and it registers the subscription so the page can cancel it.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.CommonQuestionListBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.CommonQuestionContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

/**
 * 常见问题列表
 */
public class CommonQuestionPresenter extends RxPresenter implements CommonQuestionContract.CommonQuestionPresenter {

    private Context mContext;
    private CommonQuestionContract.View mView;

    public CommonQuestionPresenter(Context mContext, CommonQuestionContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void queryQuestionList() {
        mView.showL();
        // The request takes no parameters, and the list arrives already unwrapped from HttpResult.
        Subscription subscription = RxManager.getInstance().doSubscribe1(RetrofitHelper.getInstance().create().queryQuestionList(), new RxSubscriber<List<CommonQuestionListBean>>(mContext) {
            @Override
            protected void _onNext(List<CommonQuestionListBean> list) {
                mView.hideL();
                mView.queryQuestionListSuccess(list);
            }

            @Override
            protected void _onError(String message) {
                mView.hideL();
                mView.queryQuestionListFail(message);
            }
        });
        // After unSubscribe clears this subscription, neither callback runs, so hideL is not
        // called either.
        addSubscribe(subscription);
    }
}
