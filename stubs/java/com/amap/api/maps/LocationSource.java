// Stand-in for the AMap map SDK (com.amap.api.maps), whose renderer draws only through native GL
// and cannot run here. The app's source of positions for the my-location layer.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    /** Called when the my-location layer is enabled; the source then delivers fixes to listener. */
    void activate(OnLocationChangedListener listener);

    /** Called when the layer is disabled or the map is destroyed. */
    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
