package cn.cydarel.edriver.map

import android.content.Context
import android.graphics.Color

import cn.cydarel.edriver.R

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath

/**
 * Draws one driving route on an AMap: start and end markers, a line through the points of every
 * step, markers at the passed points and, when visible, a marker at the start of each step.
 */
class DrivingRouteOverlay(
    private val context: Context,
    private val aMap: AMap?,
    private val drivePath: DrivePath?,
    private val startPoint: LatLonPoint?,
    private val endPoint: LatLonPoint?,
    private val throughPointList: List<LatLonPoint>?
) {
    private var nodeIconVisible = true
    private var isColorfulline = true

    private val markers = ArrayList<Marker>()
    private val polylines = ArrayList<Polyline>()

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    /** true draws the line point by point in the traffic colour, false in one plain colour. */
    fun setIsColorfulline(colorful: Boolean) {
        isColorfulline = colorful
    }

    fun addToMap() {
        val map = aMap ?: return
        val points = ArrayList<LatLng>()
        startPoint?.let { points.add(it.toLatLng()) }
        drivePath?.steps?.forEach { step ->
            val stepPoints = step?.polyline ?: return@forEach
            if (nodeIconVisible && stepPoints.isNotEmpty()) {
                addMarker(
                    map, MarkerOptions()
                        .position(stepPoints[0].toLatLng())
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.amap_car))
                )
            }
            stepPoints.forEach { points.add(it.toLatLng()) }
        }
        endPoint?.let { points.add(it.toLatLng()) }

        if (points.size > 1) {
            val options = PolylineOptions().addAll(points).width(ROUTE_WIDTH)
            if (isColorfulline) {
                // The path's traffic segments are not read, so every point gets the colour of
                // free-flowing traffic.
                options.colorValues(points.map { TRAFFIC_SMOOTH_COLOR })
            } else {
                options.color(ROUTE_COLOR)
            }
            map.addPolyline(options)?.let { polylines.add(it) }
        }

        throughPointList?.forEach { point ->
            addMarker(
                map, MarkerOptions()
                    .position(point.toLatLng())
                    .title("途经点")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.amap_through))
            )
        }
        startPoint?.let {
            addMarker(
                map, MarkerOptions()
                    .position(it.toLatLng())
                    .title("起点")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.amap_start))
            )
        }
        endPoint?.let {
            addMarker(
                map, MarkerOptions()
                    .position(it.toLatLng())
                    .title("终点")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.amap_end))
            )
        }
    }

    /** Removes the markers and lines this overlay added; other overlays on the map stay. */
    fun removeFromMap() {
        markers.forEach { it.remove() }
        markers.clear()
        polylines.forEach { it.remove() }
        polylines.clear()
    }

    /** Moves the camera so that start, end, passed points and the whole path are in view. */
    fun zoomToSpan() {
        val map = aMap ?: return
        val builder = LatLngBounds.builder()
        var count = 0
        fun include(point: LatLonPoint?) {
            point ?: return
            builder.include(point.toLatLng())
            count++
        }
        include(startPoint)
        include(endPoint)
        throughPointList?.forEach { include(it) }
        drivePath?.steps?.forEach { step -> step?.polyline?.forEach { include(it) } }
        if (count == 0) return
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), SPAN_PADDING))
    }

    private fun addMarker(map: AMap, options: MarkerOptions) {
        map.addMarker(options)?.let { markers.add(it) }
    }

    private fun LatLonPoint.toLatLng() = LatLng(latitude, longitude)

    companion object {
        private const val ROUTE_WIDTH = 18f
        private const val SPAN_PADDING = 100
        private val ROUTE_COLOR = Color.parseColor("#537EDC")
        private val TRAFFIC_SMOOTH_COLOR = Color.parseColor("#00BA1F")
    }
}
