/*
 * Turns a coordinate into a PositionEntity carrying the city, city code and adCode of the nearest
 * PlaceSearch place. The static regeocode does this synchronously and is shared with LocationTask.
 * search wraps it and hands the entity to this instance's own listener through its own handler.
 */
package com.bradavio.yezhuduan.map.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.PlaceSearch;

/**
 * Reverse geocoding: reports the city, city code and adCode of the place nearest to a
 * point through {@link OnLocationGetListener#onRegecodeGet} on the main thread.
 */
public class RegeocodeTask {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read when the posted result runs; if it is null at that moment, the result is dropped.
     */
    private OnLocationGetListener mListener;

    public RegeocodeTask(Context context) {
    }

    public void setOnLocationGetListener(OnLocationGetListener listener) {
        mListener = listener;
    }

    public void search(double latitude, double longitude) {
        // The lookup runs on the calling thread; only the delivery moves to the main thread.
        final PositionEntity entity = regeocode(latitude, longitude);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRegecodeGet(entity);
                }
            }
        });
    }

    static PositionEntity regeocode(double latitude, double longitude) {
        PositionEntity entity = new PositionEntity();
        entity.latitue = latitude;
        entity.longitude = longitude;
        PlaceSearch.Place place = PlaceSearch.nearest(latitude, longitude);
        // With no nearby place, the entity keeps the coordinates and leaves city, cityCode and
        // adCode null.
        if (place != null) {
            entity.city = place.city;
            entity.cityCode = place.cityCode;
            entity.adCode = place.adCode;
        }
        return entity;
    }
}
