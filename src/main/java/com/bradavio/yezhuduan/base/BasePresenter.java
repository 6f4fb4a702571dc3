/*
 * Both base pages call unSubscribe from their teardown: onDestroy for activities and onDestroyView
 * for fragments.
 */
package com.bradavio.yezhuduan.base;

/**
 * 所有P层的基类, 页面关闭时取消它的请求
 */
public interface BasePresenter {
    void unSubscribe();
}
