/*
 * Requests guide images for a user and token; success hands the View an untyped Object, which
 * callers have to cast before use.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;

public interface GuideContract {

    interface  GuidePresenter extends BasePresenter{
        void getGuideListImg(String userId, String token);
    }

    interface View extends BaseView{
        void onGetGuideListImgSucess(Object data);
        void onGetGuideListImgFailed(String msg);
    }
}
