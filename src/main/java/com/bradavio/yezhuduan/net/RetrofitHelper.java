/*
 * Lazily builds and caches one Retrofit service for the main API and one for the map search,
 * behind a synchronized singleton. The first create or createForGD call reads the base URL from a
 * string resource through App.getInstance(), so the application object must already exist by then.
 */
package com.bradavio.yezhuduan.net;

import android.os.Handler;
import android.os.Looper;

import com.bradavio.yezhuduan.App;
import com.bradavio.yezhuduan.R;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口服务与高德云图服务, 地址取自设置 api_base_url / gd_base_url
 */
public class RetrofitHelper {
    /**
     * Uses a Handler on the main looper so that posted callbacks run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static RetrofitHelper instance;
    private ApiService mApiService;
    private GDApiService mGDApiService;

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    /**
     * Synchronized on the helper, so concurrent first calls still build only one ApiService.
     */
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

    /**
     * Retrofit's baseUrl rejects a URL that has path segments but does not end in "/", so each
     * resource value must end with a slash for the relative endpoint paths to resolve.
     */
    private Retrofit build(int baseUrlRes) {
        return new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(baseUrlRes))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                // 回调回到主线程: Retrofit 只在 Dalvik 上自己这样做, 在 Robolectric 上认不出 Android
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Call.enqueue callbacks, such as those for the GDApiService Calls, arrive
                        // here and run on the main thread.
                        MAIN.post(command);
                    }
                })
                .build();
    }
}
