// Stand-in for the AMap map SDK (com.amap.api.maps), whose renderer draws only through native GL
// and cannot run here. The style of the my-location layer.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval = 1000L;

    /** Interval of the layer's location updates, in milliseconds. */
    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
