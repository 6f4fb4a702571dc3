// Stand-in for the map SDK's UiSettings: the map draws nothing, so its control and gesture switches change nothing.
package com.amap.api.maps;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setLogoPosition(int position) {
    }
}
