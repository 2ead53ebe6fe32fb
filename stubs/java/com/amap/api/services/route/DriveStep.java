// Stand-in for the AMap search SDK (com.amap.api.services), whose route service runs on AMap's
// servers and cannot be reached here. One leg of a drive path: its line, length and time.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final float duration;

    public DriveStep(List<LatLonPoint> polyline, float distance, float duration) {
        this.polyline = polyline;
        this.distance = distance;
        this.duration = duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }
}
