/*
 * Loads two paged lists of MessageBean for MessageContract.View: messages and events. Each is
 * requested by user id, token, page size and page number. Every call subscribes an RxSubscriber
 * through RxManager.doSubscribe1 and registers the result with addSubscribe, so each request is
 * tracked separately.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.bradavio.yezhuduan.model.bean.MessageBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.MessageContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;

import java.util.List;

import rx.Subscription;

public class MessagePresenter extends RxPresenter implements MessageContract.MessagePresenter {

    private Context mContext;
    private MessageContract.View mView;

    public MessagePresenter(Context mContext, MessageContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void messageInfo(String userId, String token, int pageSize, int pageNum) {
        mView.showL();
        Subscription subscription = RxManager.getInstance().doSubscribe1(
                RetrofitHelper.getInstance().create().messageInfo(userId, token, pageSize, pageNum), new RxSubscriber<List<MessageBean>>(mContext) {
                    // hideL runs first in both callbacks so it matches the showL above whatever
                    // the outcome.
                    @Override
                    protected void _onNext(List<MessageBean> messageBeanList) {
                        mView.hideL();
                        mView.messageInfoSuccess(messageBeanList);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.messageInfoFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Unlike messageInfo, no showL or hideL is called. This request changes the view only through
     * eventInfoSuccess or eventInfoFail.
     */
    @Override
    public void eventInfo(String userId, String token, int pageSize, int pageNum) {
        Subscription subscription = RxManager.getInstance().doSubscribe1(
                RetrofitHelper.getInstance().create().eventInfo(userId, token, pageSize, pageNum), new RxSubscriber<List<MessageBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MessageBean> messageBeen) {
                        mView.eventInfoSuccess(messageBeen);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.eventInfoFail(message);
                    }
                });
        addSubscribe(subscription);
    }
}
