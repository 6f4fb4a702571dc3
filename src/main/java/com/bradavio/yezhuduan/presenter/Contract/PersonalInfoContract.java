/*
 * Backs a profile editor: fetch the current info, list cities, upload an image file, then save the
 * changes. Upload success returns a String key, and updateMyInfo takes the photo as a String among
 * its other fields, next to a checkCode for the mobile number.
 */
package com.bradavio.yezhuduan.presenter.Contract;

import com.base.BaseView;
import com.bradavio.yezhuduan.base.BasePresenter;
import com.bradavio.yezhuduan.model.bean.AreaListBean;
import com.bradavio.yezhuduan.model.bean.PersonInfoBean;

import java.io.File;

public interface PersonalInfoContract {

    interface Presenter extends BasePresenter{
        void myInfo(String userId, String token);
        void queryCity();
        /**
         * Sends a java.io.File together with an imgBelong string.
         */
        void upLoadFile(File file,String imgBelong);
        /**
         * areaId and cityId are ints, and every other field is a string.
         */
        void updateMyInfo(String userId, String token, String photo,
                          String mobile,String checkCode,String trueName, int areaId, int cityId ,String areaName ,String cityName);
    }

    interface View extends BaseView{
        void myInfoSuccess(PersonInfoBean personInfoBean);
        void myInfoFail(String msg);
        /**
         * queryCity answers here with one AreaListBean, the same type that
         * QueryCityContract.getCityListSuccess receives.
         */
        void getCityListSuccess(AreaListBean areaListBean);
        void getCityListFail(String msg);
        void onUpLoadImgSuccess(String key);
        void onUpLoadImgFailed(String msg);
        void updateSuccess();
        void updateFail(String msg);
    }
}
