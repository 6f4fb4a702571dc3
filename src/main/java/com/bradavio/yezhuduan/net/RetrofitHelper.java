package com.bradavio.yezhuduan.net;

import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 接口服务与高德云图服务, 地址取自设置 api_base_url / gd_base_url
 */
public class RetrofitHelper {
    private static RetrofitHelper instance;
    private ApiService mApiService;
    private GDApiService mGDApiService;

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public synchronized ApiService create() {
        if (mApiService == null) {
            mApiService = build(R.string.api_base_url).create(ApiService.class);
        }
        return mApiService;
    }

    public synchronized GDApiService createForGD() {
        if (mGDApiService == null) {
            mGDApiService = build(R.string.gd_base_url).create(GDApiService.class);
        }
        return mGDApiService;
    }

    private Retrofit build(int baseUrlRes) {
        return new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(baseUrlRes))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
