/*
 * Tops up a balance with a money amount given as a string, through either wxpay or alipay. wxpay
 * has the wxpaySuccess and wxpayFail pair; the generic paySuccess and payFail pair also carries a
 * ChargeBean.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.ChargeBean;

public interface RechageContract {

     interface RechargePresenter extends BasePresenter{
        void wxpay(String userId,String money);
        void alipay(String userId,String money);
    }

    interface View extends BaseView{
        void wxpaySuccess(ChargeBean chargeBean);
        void wxpayFail(String msg);
        void paySuccess(ChargeBean chargeBean);
        void payFail(String msg);
    }
}
