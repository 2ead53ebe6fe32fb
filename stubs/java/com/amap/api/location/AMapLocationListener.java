// Stand-in for the AMap location SDK (com.amap.api.location), which locates through AMap's
// servers and cannot run here. Receives AMapLocationClient's results on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
