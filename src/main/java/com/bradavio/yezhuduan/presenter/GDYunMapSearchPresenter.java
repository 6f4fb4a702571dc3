/*
 * Runs a nearby search against the separate API built by RetrofitHelper.createForGD and hands the
 * outcome to a GDYunMapSearchContract. gdYunMapSearch enqueues the around call with every
 * caller-supplied parameter passed straight through. One shared mCallback field receives every
 * response.
 */
package com.bradavio.yezhuduan.presenter;

import com.bradavio.yezhuduan.model.bean.GDYunMapBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.GDYunMapSearchContract;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GDYunMapSearchPresenter {
    private GDYunMapSearchContract gdYunMapSearchContract;

    public GDYunMapSearchPresenter(GDYunMapSearchContract gdYunMapSearchContract) {
        this.gdYunMapSearchContract = gdYunMapSearchContract;
    }

    /**
     * Reused for every search. A 200 response reaches the contract only when status is 1 and the
     * data list is non-empty; otherwise neither contract method is called. Any non-200 code and
     * any transport failure both send the same fixed failure message, so the contract cannot tell
     * the two apart.
     */
    private Callback<GDYunMapBean> mCallback = new Callback<GDYunMapBean>() {
        @Override
        public void onResponse(Call<GDYunMapBean> call, Response<GDYunMapBean> response) {
            if (response.code() == 200) {
                if (response.body().getStatus() == 1 && response.body().getDatas().size() > 0) {
                    gdYunMapSearchContract.yunMapSearchSuccess(response.body().getDatas());
                }
            } else {
                gdYunMapSearchContract.yunMapSearchFail("高德云图检索失败");
            }
        }

        @Override
        public void onFailure(Call<GDYunMapBean> call, Throwable t) {
            gdYunMapSearchContract.yunMapSearchFail("高德云图检索失败");
        }
    };

    public void gdYunMapSearch(String key, String tableid, String keywords, String center, String radius, String filter, String limit, String page) {
        Call<GDYunMapBean> result = RetrofitHelper.getInstance().createForGD().around(key, tableid, keywords, center, radius, filter, limit, page);
        result.enqueue(mCallback);
    }
}
