// Stand-in for the AMap map SDK (com.amap.api.maps), whose renderer draws only through native GL
// and cannot run here. The app only declares a field of this type; no member is used.
package com.amap.api.maps;

public final class Projection {
    private Projection() {
    }
}
