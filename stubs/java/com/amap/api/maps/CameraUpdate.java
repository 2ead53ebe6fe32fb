// Stand-in for the AMap map SDK (com.amap.api.maps), whose renderer draws only through native GL
// and cannot run here. A change of the camera, made by CameraUpdateFactory and applied by AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** Size in pixels of one map tile; at zoom z the world is TILE * 2^z pixels wide. */
    private static final double TILE = 256d;

    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this update, for a map view of width x height pixels. */
    CameraPosition apply(CameraPosition current, int width, int height, float minZoom, float maxZoom) {
        LatLng newTarget = current.target;
        float newZoom = current.zoom;
        if (bounds != null) {
            double west = mercatorX(bounds.southwest.longitude);
            double east = mercatorX(bounds.northeast.longitude);
            double north = mercatorY(bounds.northeast.latitude);
            double south = mercatorY(bounds.southwest.latitude);
            newTarget = new LatLng(latitudeOf((north + south) / 2d), (bounds.southwest.longitude + bounds.northeast.longitude) / 2d);
            // Before the view is laid out its size is unknown, and only the target moves.
            if (width > 0 && height > 0) {
                double spanX = Math.abs(east - west);
                double spanY = Math.abs(south - north);
                double fitX = spanX == 0 ? maxZoom : log2(Math.max(1, width - 2 * padding) / (TILE * spanX));
                double fitY = spanY == 0 ? maxZoom : log2(Math.max(1, height - 2 * padding) / (TILE * spanY));
                newZoom = (float) Math.min(fitX, fitY);
            }
        } else {
            if (target != null) {
                newTarget = target;
            }
            if (zoom != null) {
                newZoom = zoom;
            }
        }
        newZoom = Math.max(minZoom, Math.min(maxZoom, newZoom));
        return new CameraPosition(newTarget, newZoom, current.tilt, current.bearing);
    }

    /** Longitude as a fraction (0..1) of the world's width. */
    private static double mercatorX(double longitude) {
        return (longitude + 180d) / 360d;
    }

    /** Latitude as a fraction (0 north .. 1 south) of the Web Mercator world's height. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5d - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        double n = Math.PI * (1 - 2 * mercatorY);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
