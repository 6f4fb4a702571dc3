/*
 * Drives the personal-information screen: each public method calls mView.showL, starts one network
 * request, then calls hideL and reports the outcome through a matching success or failure method
 * on the view. queryCity, myInfo and updateMyInfo go through the Retrofit service and
 * RxManager.doSubscribe1, and their subscriptions are passed to the inherited addSubscribe.
 * upLoadFile instead posts a multipart request with OkHttpUtils and parses the JSON answer itself.
 * The context and view are fixed at construction and shared by every callback, so both must stay
 * usable until the requests finish.
 */
package com.bradavio.yezhuduan.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bradavio.yezhuduan.R;
import com.bradavio.yezhuduan.model.bean.AreaListBean;
import com.bradavio.yezhuduan.model.bean.PersonInfoBean;
import com.bradavio.yezhuduan.model.bean.upLoadBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.PersonalInfoContract;
import com.bradavio.yezhuduan.rx.RxManager;
import com.bradavio.yezhuduan.rx.RxPresenter;
import com.bradavio.yezhuduan.rx.RxSubscriber;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

import rx.Subscription;

public class PersonalInfoPresenter extends RxPresenter implements PersonalInfoContract.Presenter {
    /**
     * Given to each RxSubscriber, and also used to read the upload URL from string resources.
     */
    private Context mContext;
    private PersonalInfoContract.View mView;

    public PersonalInfoPresenter(Context mContext, PersonalInfoContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * Makes the same request as QueryCityPresenter.queryCity; the AreaListBean is passed to the
     * view unchanged.
     */
    @Override
    public void queryCity() {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().queryCity(), new RxSubscriber<AreaListBean>(mContext) {
                    @Override
                    protected void _onNext(AreaListBean areaCode) {
                        mView.hideL();
                        mView.getCityListSuccess(areaCode);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.getCityListFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void upLoadFile(File file, String imgBelong) {
        mView.showL();
        OkHttpUtils.post()
                .addFile("file", file.getPath(), file)
                .url(mContext.getString(R.string.upload_url))
                .addParams("imgBelong", imgBelong)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.hideL();
                        // e.getMessage() is passed on as it is and may be null.
                        mView.onUpLoadImgFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mView.hideL();
                        // Gson returns null for an empty body, and that case takes the failure
                        // branch below.
                        Gson gson = new Gson();
                        upLoadBean bean = null;
                        try {
                            bean = gson.fromJson(response, upLoadBean.class);
                        } catch (JsonSyntaxException e) {
                            // An unreadable answer is a failed upload, handled below.
                        }
                        // Success needs both a parsed bean and a returnCode equal to
                        // RxManager.SUCCESS_CODE. The constant is the receiver of equals, so a
                        // null returnCode gives false instead of throwing.
                        if (bean != null && RxManager.SUCCESS_CODE.equals(bean.getReturnCode())) {
                            mView.onUpLoadImgSuccess(bean.getRes());
                        } else {
                            // Falls back to the fixed text when there is no bean or no msg, so
                            // this branch never hands the view a null message. For example, a
                            // reply with a non-success returnCode and no msg shows the fallback
                            // text.
                            mView.onUpLoadImgFailed(bean != null && bean.getMsg() != null ? bean.getMsg() : "上传失败");
                        }

                    }
                });
    }

    @Override
    public void myInfo(String userId, String token) {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().myInfo(userId, token), new RxSubscriber<PersonInfoBean>(mContext) {
                    @Override
                    protected void _onNext(PersonInfoBean personInfoBean) {
                        mView.hideL();
                        mView.myInfoSuccess(personInfoBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.myInfoFail(message);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void updateMyInfo(String userId, String token, String photo, String mobile, String checkCode, String trueName, int areaId, int cityId, String areaName, String cityName) {
        mView.showL();
        Subscription subscription = RxManager.getInstance()
                .doSubscribe1(RetrofitHelper.getInstance().create().updateMyInfo(userId, token, photo, mobile, checkCode, trueName, areaId, areaName, cityId, cityName), new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String s) {
                        mView.hideL();
                        mView.updateSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideL();
                        mView.updateFail(message);
                    }
                });
        addSubscribe(subscription);
    }
}
