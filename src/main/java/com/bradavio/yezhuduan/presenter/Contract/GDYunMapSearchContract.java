/*
 * A callback pair for a map search that delivers GDYunMapBean.DatasBean items on success or a
 * message on failure.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.bradavio.yezhuduan.model.bean.GDYunMapBean;

import java.util.List;

public interface GDYunMapSearchContract {

    public void yunMapSearchSuccess(List<GDYunMapBean.DatasBean> driverLists);
    public void yunMapSearchFail(String msg);
}
