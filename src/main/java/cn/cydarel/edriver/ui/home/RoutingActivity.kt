/*
 * Shows a driving route from the driver's current position to the order's pickup point and handles
 * the boarding and arrival confirmations for that order. onCreate reads the OrderInfo extra and
 * turns its start coordinates into the route's end point. Enabling the map's location layer leads
 * the map to call activate, which requests a single location fix; onLocationChanged stores that
 * fix as the start point and starts an asynchronous driving search, and onDriveRouteSearched draws
 * the first returned path. The "aboard_time" value in mmkv is shared by the button click handler
 * and the view-model result observer, and it decides which confirmation the single button offers.
 */
package cn.cydarel.edriver.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.OrderInfo
import cn.cydarel.edriver.databinding.ActivityRoutingBinding
import cn.cydarel.edriver.databinding.DialogEditTextBinding
import cn.cydarel.edriver.map.DrivingRouteOverlay
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.common.frameworklib.util.CommonUtils
import com.common.frameworklib.util.toastMsg
import com.core.utils.LogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The activity registers itself as the map, route-search and location listener; the marker,
 * map-click, info-window and non-driving route callbacks do nothing.
 */
class RoutingActivity : BaseActivity(),
    AMap.OnMapClickListener,
    AMap.OnMarkerClickListener,
    AMap.OnInfoWindowClickListener,
    AMap.InfoWindowAdapter,
    RouteSearch.OnRouteSearchListener,
    LocationSource,
    AMapLocationListener {

    /**
     * searchRouteResult only builds a query when routeType equals this value.
     */
    private val ROUTE_TYPE_DRIVE = 2

    /**
     * Stays null until init takes the map from the MapView; onDriveRouteSearched dereferences it
     * with !!.
     */
    private var aMap: AMap? = null
    private lateinit var binding: ActivityRoutingBinding
    private var mRouteSearch: RouteSearch? = null
    private var mDriveRouteResult: DriveRouteResult? = null // 驾车路径规划结果对象
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Set by onLocationChanged; searchRouteResult returns early with a toast while this is null.
     */
    private var mStartPoint: LatLonPoint? = null // 找到自己位置时加载
    /**
     * Built from the order's startLat and startLon; stays null if either is null or empty, and
     * then no route is searched.
     */
    private var mEndPoint: LatLonPoint? = null // 订单起点

    private var orderInfo: OrderInfo? = null

    private val viewModel by viewModels<TakeOrderDetailViewModel>()

    companion object {
        // The order is put under INTENT_DATA as a Parcelable, and onCreate reads it back with
        // getParcelableExtra.
        fun open(context: Context, orderInfo: OrderInfo) {
            val intent = Intent(context, RoutingActivity::class.java)
            intent.putExtra(INTENT_DATA, orderInfo)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routing)
        // MapView needs the activity's lifecycle calls forwarded, and its onCreate must run before
        // init reads binding.mapView.map.
        binding.mapView.onCreate(savedInstanceState)

        init()

        orderInfo = intent.getParcelableExtra<OrderInfo>(INTENT_DATA)

        val startLon = orderInfo?.startLon
        val startLat = orderInfo?.startLat
        if (!startLon.isNullOrEmpty() && !startLat.isNullOrEmpty()) {
            // LatLonPoint takes latitude first, so startLat is passed before startLon.
            mEndPoint = LatLonPoint(startLat.toDouble(), startLon.toDouble())
        }

        // A positive stored time means boarding was already confirmed, so reopening the screen
        // resumes at the arrival step.
        var aboardTime = MyApplication.instance.mmkv.getLong("aboard_time")

        if (aboardTime > 0L) {
            binding.aboardArrive.text = "确认到达"
        } else {
            binding.aboardArrive.text = "确认上车"
        }

        binding.aboardArrive.setOnClickListener {
            // The button's current label acts as the state: it selects the boarding flow or the
            // arrival flow.
            if (binding.aboardArrive.text == "确认上车") {
                orderInfo?.let {
                    val orderId = it.orderId
                    val dialogBinding = DialogEditTextBinding.inflate(layoutInflater)
                    dialogBinding.textInputLayout.hint = "请输入乘客手机号后4位"
                    // Caps the input at four characters, which matches the four-digit suffix
                    // checked below.
                    dialogBinding.text1.filters = arrayOf(InputFilter.LengthFilter(4))
                    MaterialAlertDialogBuilder(this)
                        .setView(dialogBinding.root)
                        .setPositiveButton("确定") { dialog, which ->
                            val s = dialogBinding.text1.text.toString()
                            // For an 11-digit phone number, substring(7) keeps the last four
                            // digits; for example, the number 13800001234 gives "1234", and only
                            // that input sends the aboard request.
                            if (s == orderInfo?.passengerPhone?.substring(7)) {
                                showDialog()
                                viewModel.aboard(orderId.toString())
                            } else {
                                toastMsg("手机号验证失败", this)
                            }
                        }
                        .show()
                }
            } else if (binding.aboardArrive.text == "确认到达") {
                // Read again because the result observer may have written a new boarding time
                // after onCreate ran.
                aboardTime = MyApplication.instance.mmkv.getLong("aboard_time")
                // Arrival is rejected within 50 000 ms of boarding; for example, a click 30 s
                // after boarding gives 30000 < 50000 and only shows a toast.
                if (System.currentTimeMillis() - aboardTime < 50 * 1000) {
                    toastMsg("上车和到达间隔时间太短，请稍后重试", this)
                    return@setOnClickListener
                }

                orderInfo?.let {
                    val orderId = it.orderId
                    showDialog()
                    viewModel.arrive(orderId.toString())
                }
            }
        }

        // One observer handles both requests: it dismisses the progress dialog, and the result's
        // type tells an aboard result from an arrive result.
        viewModel.requestResult.observe(this, {
            cancelDialog()

            if (it.success) {
                if (it.type == "type_aboard") {
                    // Stores the boarding moment, which starts the 50-second gate and makes later
                    // launches show the arrival label.
                    MyApplication.instance.mmkv.putLong("aboard_time", System.currentTimeMillis())
                    binding.aboardArrive.text = "确认到达"
                } else if (it.type == "type_arrive") {
                    // Resetting the time to 0 means the next opened order starts at the boarding
                    // step.
                    MyApplication.instance.mmkv.putLong("aboard_time", 0L)
                    orderInfo?.let { orderInfo ->
                        DriverAppraiseActivity.open(this, orderInfo)
                    }
                    finish()
                }
            }

            // Any message from the request is toasted, whether or not it succeeded.
            it.msg?.let { msg -> toastMsg(msg, this) }
        })
    }

    /**
     * 初始化AMap对象
     */
    private fun init() {
        if (aMap == null) {
            aMap = binding.mapView.map
        }

        // 自定义系统定位小蓝点
        aMap?.setLocationSource(this)
        // Because init sets this activity as the LocationSource, enabling the location layer is
        // what makes the map call activate.
        aMap?.isMyLocationEnabled = true

        try {
            // If construction throws, mRouteSearch stays null, and the later ?. call makes route
            // searches do nothing.
            mRouteSearch = RouteSearch(this)
            mRouteSearch!!.setRouteSearchListener(this)
        } catch (e: AMapException) {
            e.printStackTrace()
        }
    }

    /**
     * 开始搜索路径规划方案
     * @param routeType 路径规划类型
     * @param mode 驾车模式
     */
    fun searchRouteResult(routeType: Int, mode: Int) {
        if (mStartPoint == null) {
            toastMsg("定位中，稍后再试...", this)
            return
        }
        if (mEndPoint == null) {
            toastMsg("终点未设置", this)
            return
        }
        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        if (routeType == ROUTE_TYPE_DRIVE) { // 驾车路径规划
            // Passes no waypoints and no avoid areas; the result arrives later in
            // onDriveRouteSearched.
            val query = RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "")  // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch?.calculateDriveRouteAsyn(query) // 异步路径规划驾车模式查询
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarding pause and resume keeps the map's rendering in step with the activity.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onMapClick(p0: LatLng?) {

    }

    override fun onMarkerClick(p0: Marker?): Boolean {
        return false
    }

    override fun onInfoWindowClick(p0: Marker?) {

    }

    override fun getInfoWindow(p0: Marker?): View? {
        return null
    }

    override fun getInfoContents(p0: Marker?): View? {
        return null
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        // Clears existing overlays first, so a repeated search does not stack routes on the map.
        aMap!!.clear() // 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) { // 驾车路径规划成功
            if (result != null && result.paths != null) {
                if (result.paths.size > 0) {
                    mDriveRouteResult = result
                    // Only the first path of the result is drawn.
                    val drivePath = mDriveRouteResult!!.paths[0] ?: return
                    val drivingRouteOverlay = DrivingRouteOverlay(
                        this, aMap, drivePath,
                        mDriveRouteResult!!.startPos,
                        mDriveRouteResult!!.targetPos, null)
                    drivingRouteOverlay.setNodeIconVisibility(false) // 隐藏节点图标
                    drivingRouteOverlay.setIsColorfulline(true) // 用颜色展示交通拥堵情况
                    // The overlay is removed and then re-added, so it is drawn exactly once.
                    drivingRouteOverlay.removeFromMap()
                    drivingRouteOverlay.addToMap()
                    drivingRouteOverlay.zoomToSpan()
                } else {
                    toastMsg("无结果1", this)
                }
            } else {
                toastMsg("无结果", this)
            }
        } else { // 显示错误码
            // On failure only the raw numeric error code is shown.
            toastMsg(errorCode.toString(), this)
        }
    }

    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {

    }

    override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {

    }

    override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.routing_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_call) {
            orderInfo?.let {
                // The call operation is reported to the view model before the dialer is started,
                // and it is reported even if the order has no phone number.
                viewModel.updateOrderOperate(it.orderId, "拨打电话")
            }
            orderInfo?.passengerPhone?.let {
                CommonUtils.callPhone(this, it)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each activation creates a new client that is set for one high-accuracy fix, so a single
     * activation yields at most one onLocationChanged.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        try {
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            mLocationClient!!.setLocationListener(this) // 定位回调监听
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) // 设置为高精度定位模式
            mLocationOption!!.setOnceLocation(true) // 只定位一次
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops and destroys the client, and clears the listener so a late callback is ignored by
     * onLocationChanged.
     */
    override fun deactivate() {
        mListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }

    /**
     * Each successful fix moves the location dot, replaces the start point and triggers a new
     * driving search; failed fixes are only logged.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation?.errorCode == AMapLocation.LOCATION_SUCCESS) {
                mListener!!.onLocationChanged(amapLocation) // 点位移动位置
                mStartPoint = LatLonPoint(amapLocation.latitude, amapLocation.longitude)
                searchRouteResult(ROUTE_TYPE_DRIVE, 0)
            } else {
                val text = "定位失败:" + amapLocation.errorCode + ": " + amapLocation.errorInfo
                LogUtils.e("AmapErr", text)
            }
        }
    }

}
