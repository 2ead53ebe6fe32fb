// Stand-in for the AMap map SDK (com.amap.api.maps), whose renderer draws only through native GL
// and cannot run here. An image for markers and lines: a resource id or a bitmap, kept
// as given since nothing is drawn.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource id, or 0 for a descriptor made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap, or null for a descriptor made from a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
