/*
 * Adapts Subscriber to two simpler callbacks, one for the payload and one for a display message.
 * The success callback gets each item as it arrives, and any error becomes a single string.
 */
package com.bradavio.yezhuduan.rx;

import android.content.Context;

import java.io.IOException;

import rx.Subscriber;

/**
 * 请求结果回调: 成功的数据交给 _onNext, 失败的提示交给 _onError
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    protected Context mContext;

    public RxSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // An IOException, meaning a network failure, becomes a fixed retry message. Any other
        // error passes its own message, including the server msg from RxManager's
        // IllegalStateException, and that message may be null.
        _onError(e instanceof IOException ? "网络连接失败，请稍后重试" : e.getMessage());
    }

    @Override
    public void onCompleted() {
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
