// Stand-in for the map SDK's AMap: keeps camera, settings and listeners; draws nothing.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class AMap {
    private final UiSettings mUiSettings = new UiSettings();
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnMapLoadedListener mLoadedListener;
    private OnCameraChangeListener mCameraListener;
    private boolean mLoaded;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update.applyTo(mCamera);
        if (mCameraListener != null) {
            mCameraListener.onCameraChange(mCamera);
            mCameraListener.onCameraChangeFinish(mCamera);
        }
    }

    /**
     * Moves at once, unlike the AMap SDK, which animates the camera over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraListener = listener;
    }

    /**
     * Ignores the adapter, unlike the AMap SDK, which builds marker info windows from it.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }

    /** Called once by MapView when its view is ready. */
    void loaded() {
        if (!mLoaded) {
            mLoaded = true;
            if (mLoadedListener != null) {
                mLoadedListener.onMapLoaded();
            }
        }
    }
}
