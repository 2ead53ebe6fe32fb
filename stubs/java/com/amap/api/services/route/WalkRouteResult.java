// Stand-in for the AMap search SDK (com.amap.api.services), whose route service runs on AMap's
// servers and cannot be reached here. Only drive routes are computed, so this result type has no content.
package com.amap.api.services.route;

public class WalkRouteResult {
}
