package com.bradavio.yezhuduan.map.adapter;

import android.content.Context;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * Info window of the map markers. The markers carry no title, so the map's default window is kept
 * (null from both methods).
 */
public class InfoWindowAdapterGif implements AMap.InfoWindowAdapter {

    public InfoWindowAdapterGif(Context context) {
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
