// Stand-in for the AMap map SDK (com.amap.api.maps), whose renderer draws only through native GL
// and cannot run here. The map's UI settings, kept as set.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private int logoBottomMargin;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    /** Bottom margin of the map logo in pixels; negative moves it out of view. */
    public void setLogoBottomMargin(int pixels) {
        logoBottomMargin = pixels;
    }

    public int getLogoBottomMargin() {
        return logoBottomMargin;
    }
}
