/*
 * Queries a remote map data table, either by record id or around a center point, with the key and
 * table id passed on every call. These methods return Retrofit Calls rather than Observables, so
 * they bypass RxManager and must be executed or enqueued directly.
 */
package com.bradavio.yezhuduan.net;

import com.bradavio.yezhuduan.model.bean.GDYunMapBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 高德云图检索接口
 */
public interface GDApiService {

    @GET("datasearch/id")
    Call<GDYunMapBean> searchYunId(@Query("key") String key, @Query("tableid") String tableid, @Query("_id") String id);

    /**
     * All the paging and radius values are sent as strings.
     */
    @GET("datasearch/around")
    Call<GDYunMapBean> around(@Query("key") String key, @Query("tableid") String tableid, @Query("keywords") String keywords,
                              @Query("center") String center, @Query("radius") String radius, @Query("filter") String filter,
                              @Query("limit") String limit, @Query("page") String page);
}
