/*
 * Looks up driver records by id in a cloud map table through a separate Retrofit client and
 * reports matches to a contract. Unlike the other presenters it uses Retrofit's Call.enqueue with
 * one shared Callback instead of RxJava, so there is no subscription to track. A transport error
 * or non-200 HTTP code reports failure. A 200 reply forwards datas only when status is 1 and the
 * list is non-empty; otherwise neither method is called.
 */
package com.bradavio.yezhuduan.presenter;

import com.bradavio.yezhuduan.model.bean.GDYunMapBean;
import com.bradavio.yezhuduan.net.RetrofitHelper;
import com.bradavio.yezhuduan.presenter.Contract.GDYunMapContract;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GDYunMapPresenter {

    /**
     * Receives both the list of matches and the fixed failure message.
     */
    private GDYunMapContract mapContract;

    public GDYunMapPresenter(GDYunMapContract mapContract) {
        this.mapContract = mapContract;
    }

    /**
     * One Callback instance serves every query, so results from overlapping calls reach the same
     * contract with no way to tell which call they answer.
     */
    private Callback<GDYunMapBean> mCallbackGD = new Callback<GDYunMapBean>() {
        @Override
        public void onResponse(Call<GDYunMapBean> call, Response<GDYunMapBean> response) {
            // Example: code 200 with status 1 and two datas entries calls success with both; code
            // 200 with status 0 calls nothing; code 404 calls the failure method.
            if (response.code() == 200) {
                if (response.body().getStatus() == 1) {
                    if (response.body().getDatas().size() > 0) {
                        mapContract.queryDriverGDMapSuccess(response.body().getDatas());
                    }
                }
            } else {
                mapContract.queryDriverGDMapFail("高德云图检索失败");
            }
        }

        @Override
        public void onFailure(Call<GDYunMapBean> call, Throwable t) {
            // Network or parsing failures give the same message as a bad HTTP code, so the view
            // cannot tell them apart.
            mapContract.queryDriverGDMapFail("高德云图检索失败");
        }
    };


    /**
     * 通过高德云图按 id 检索司机
     */
    public void queryDriverWithGDmap(String key, String table_id, String _id, String sig) {
        // key, table_id and _id go to searchYunId in that order, on the client from createForGD
        // rather than create.
        Call<GDYunMapBean> result = RetrofitHelper.getInstance().createForGD().searchYunId(key, table_id, _id);
        // enqueue returns at once; the result arrives later through mCallbackGD.
        result.enqueue(mCallbackGD);
    }
}
