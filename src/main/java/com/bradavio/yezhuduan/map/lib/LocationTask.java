/*
 * Gets the device position from PlaceSearch.currentLocation on the calling thread and
 * reverse-geocodes it with RegeocodeTask.regeocode. The resulting entity is posted to the main
 * thread for the registered listener. One shared instance lives until onDestroy clears it.
 */
package com.bradavio.yezhuduan.map.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.PlaceSearch;

/**
 * Single-shot location: reports the device position, with the address of the nearest place,
 * through {@link OnLocationGetListener#onLocationGet} on the main thread.
 */
public class LocationTask {

    private static LocationTask mLocationTask;
    /**
     * Bound to the main looper, so it can be created on any thread and always delivers on the main
     * one.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnLocationGetListener mListener;

    private LocationTask(Context context) {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized LocationTask getInstance(Context context) {
        if (mLocationTask == null) {
            mLocationTask = new LocationTask(context);
        }
        return mLocationTask;
    }

    public void setOnLocationGetListener(OnLocationGetListener listener) {
        mListener = listener;
    }

    public void startSingleLocate() {
        // Index 0 is read as latitude and index 1 as longitude, matching regeocode's parameter
        // order.
        double[] location = PlaceSearch.currentLocation();
        final PositionEntity entity = RegeocodeTask.regeocode(location[0], location[1]);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the post runs, not when it is queued, so a listener
                // cleared or replaced in between decides the outcome.
                if (mListener != null) {
                    mListener.onLocationGet(entity);
                }
            }
        });
    }

    public void onDestroy() {
        // Drops undelivered posts and the listener. Clearing the static field makes the next
        // getInstance build a new task.
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
        mLocationTask = null;
    }
}
