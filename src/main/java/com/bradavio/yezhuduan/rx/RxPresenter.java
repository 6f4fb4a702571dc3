/*
 * Collects a presenter's subscriptions in one CompositeSubscription so that the page can cancel
 * them all with a single unSubscribe call.
 */
package com.bradavio.yezhuduan.rx;

import com.bradavio.yezhuduan.base.BasePresenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 持有P层的订阅, 页面销毁时统一取消
 */
public class RxPresenter implements BasePresenter {
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    protected void addSubscribe(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * Returns the reference unchanged, or throws a NullPointerException with no message if it is
     * null.
     */
    protected <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes everything added so far but keeps the composite usable, so
        // subscriptions added after it still work.
        mCompositeSubscription.clear();
    }
}
