/*
 * A single callback interface, not split into presenter and View, that receives either a driver
 * list or a failure message.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.bradavio.yezhuduan.model.bean.GDYunMapBean;

import java.util.List;

public interface GDYunMapContract {

    void queryDriverGDMapSuccess(List<GDYunMapBean.DatasBean> driverLists);
    void queryDriverGDMapFail(String msg);
}
