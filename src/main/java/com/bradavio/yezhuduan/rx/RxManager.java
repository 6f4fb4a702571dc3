/*
 * Turns an API Observable into a main-thread subscription that delivers only the unwrapped
 * payload. doSubscribe1 maps each HttpResult to its res, converts a non-"00" returnCode into an
 * error, and applies rxSchedulerHelper so the request runs on the io scheduler.
 * DelayJumpByInterval reuses the same thread switch for a one-shot timer.
 */
package com.bradavio.yezhuduan.rx;

import com.bradavio.yezhuduan.net.HttpResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 网络请求的线程切换与返回数据的拆包
 */
public class RxManager {
    /** 服务器成功的返回码 */
    public static final String SUCCESS_CODE = "00";
    /**
     * Created eagerly; the class keeps no per-call state, so one instance serves every caller.
     */
    private static final RxManager INSTANCE = new RxManager();

    public static RxManager getInstance() {
        return INSTANCE;
    }

    /**
     * 请求在io线程执行, 结果回到主线程: returnCode 为 "00" 时把 res 交给 _onNext, 否则把 msg 交给 _onError
     */
    @SuppressWarnings("unchecked")
    public <T> Subscription doSubscribe1(Observable<?> apiCall, RxSubscriber<T> subscriber) {
        // The cast is unchecked, so apiCall must emit HttpResult whose res really is T; if it is
        // not, the mismatch shows up only when _onNext uses the value.
        return ((Observable<HttpResult<T>>) apiCall)
                .map(new Func1<HttpResult<T>, T>() {
                    @Override
                    public T call(HttpResult<T> result) {
                        // For example, returnCode "01" with msg "bad token" throws here; the error
                        // reaches RxSubscriber.onError, which passes "bad token" to _onError. A
                        // null returnCode also fails this check.
                        if (!SUCCESS_CODE.equals(result.getReturnCode())) {
                            throw new IllegalStateException(result.getMsg());
                        }
                        return result.getRes();
                    }
                })
                .compose(RxManager.<T>rxSchedulerHelper())
                .subscribe(subscriber);
    }

    public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn moves the network call to the io scheduler, and observeOn delivers
                // onNext and onError on the Android main thread.
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 延时 seconds 秒后在主线程执行 action
     */
    public static Subscription DelayJumpByInterval(int seconds, Action1 action) {
        // The timer emits a single 0L after the delay, and action receives that value on the main
        // thread.
        return Observable.timer(seconds, TimeUnit.SECONDS).compose(RxManager.<Long>rxSchedulerHelper()).subscribe(action);
    }
}
