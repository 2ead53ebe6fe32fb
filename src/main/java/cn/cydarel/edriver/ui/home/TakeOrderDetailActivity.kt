/*
 * Shows one accepted order to the driver, takes it through boarding, arrival or cancellation, and
 * draws a driving route on an AMap view. The order arrives as a Parcelable extra set by open().
 * onCreate fills the order panel from it and wires buttons whose actions go to
 * TakeOrderDetailViewModel; results come back through its requestResult and cancelReason LiveData.
 * Turning on the my-location layer in init() makes the map call activate(), which asks for a
 * single high-accuracy fix. onLocationChanged stores that fix as the start point and requests a
 * drive route to the order's start coordinates, and onDriveRouteSearched draws the route. The
 * aboard_time value in MMKV persists across launches and decides whether the main button offers
 * boarding or arrival.
 */
package cn.cydarel.edriver.ui.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.MainActivity
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.CancelOrderInfo
import cn.cydarel.edriver.data.model.OrderInfo
import cn.cydarel.edriver.databinding.ActivityTakeOrderDetailBinding
import cn.cydarel.edriver.databinding.DialogEditTextBinding
import cn.cydarel.edriver.map.DrivingRouteOverlay
import cn.cydarel.edriver.ui.login.RequestResult
import cn.cydarel.edriver.util.LiveDataBus
import cn.cydarel.edriver.util.MapUtils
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
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.common.frameworklib.util.CommonUtils
import com.common.frameworklib.util.DateUtils
import com.common.frameworklib.util.toastMsg
import com.core.ui.dialog.OptionSheetDialog
import com.core.utils.LogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TakeOrderDetailActivity :
    Hilt_TakeOrderDetailActivity(),
    AMap.OnMapClickListener,
    AMap.OnMarkerClickListener,
    AMap.OnInfoWindowClickListener,
    AMap.InfoWindowAdapter,
    RouteSearch.OnRouteSearchListener,
    LocationSource,
    AMapLocationListener {
    /**
     * Exposed as a plain field for Java callers; it is read from the intent in onCreate and is
     * null if the extra is missing.
     */
    @JvmField
    var orderInfo: OrderInfo? = null
    private lateinit var binding: ActivityTakeOrderDetailBinding
    /**
     * Scoped to this activity, so the observers registered in onCreate receive every result of the
     * calls made from the buttons.
     */
    private val viewModel: TakeOrderDetailViewModel by viewModels()
    private var dialog: Dialog? = null

    //地图相关变量
    private var aMap: AMap? = null
    /**
     * The only route type searchRouteResult acts on; any other value passed there does nothing.
     */
    private val ROUTE_TYPE_DRIVE = 2

    //定位监听
    private var mListener: LocationSource.OnLocationChangedListener? = null

    //声明mLocationOption对象
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Created in initLocation on each activate(), and stopped, destroyed and nulled in
     * deactivate().
     */
    private var mLocationClient: AMapLocationClient? = null

    //路线查询对象
    private var mRouteSearch: RouteSearch? = null

    //起点坐标
    private var mStartPoint: LatLonPoint? = null

    //终点坐标
    private var mEndPoint: LatLonPoint? = null

    //驾车路线结果对象
    private var mDriveRouteResult: DriveRouteResult? = null
    /**
     * The setup order matters: the map view needs its onCreate before init() reads its map, and
     * mEndPoint is set from the intent in the same pass, before the asynchronous location fix
     * reaches searchRouteResult.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_order_detail)
        // MapView must receive each lifecycle call from its host; onResume, onPause,
        // onSaveInstanceState and onDestroy below forward the rest.
        binding.mapView.onCreate(savedInstanceState) // 此方法必须重写

        // A true cancel_order event on the shared bus ends the order from outside this screen:
        // aboard_time is reset so the next order starts at 确认上车, then the app returns to
        // MainActivity and this activity closes. A false value is ignored.
        LiveDataBus.get().with("cancel_order", Boolean::class.java)
            .observe(this) { b: Boolean ->
                if (b) {
                    toastMsg("乘客取消了订单", this)
                    MyApplication.instance.mmkv.putLong("aboard_time", 0)
                    MainActivity.open(this)
                    finish()
                }
            }
        // Posts true on the start_websocket channel; whatever reacts to it lives with that
        // channel's observers.
        LiveDataBus.get().with("start_websocket", Boolean::class.java).postValue(true)
        init()


        //打开接单详情界面需要的重要数据
        orderInfo = intent.getParcelableExtra<OrderInfo>(INTENT_DATA)
        // A missing order only triggers a toast. The rest of onCreate continues with null-safe
        // reads, so the screen still opens with empty fields.
        if (orderInfo == null) {
            toastMsg("订单数据为null", this)
        }
        //终点
        if (orderInfo != null && !orderInfo!!.startLon.isNullOrEmpty()
            && (orderInfo != null) && !orderInfo!!.startLat.isNullOrEmpty()
        ) {
            // The route target is the order's start coordinates, so the drawn route runs from the
            // driver's own fix to where the order begins. Both coordinate strings must be
            // non-empty before they are parsed.
            mEndPoint = LatLonPoint(
                orderInfo!!.startLat!!.toDouble(),
                orderInfo!!.startLon!!.toDouble()
            )
        }

        //实时  和预约单的distance框显示不一样
        if (orderInfo?.orderType == 1) {
            binding.orderInfoBlock.distanceLabel.text = "距离您"
            // Metres to kilometres with two decimals, e.g. a distance of 1500 gives "1.50公里"; a
            // null distance shows "0.00公里".
            binding.orderInfoBlock.distance.text =
                java.lang.String.format("%.2f", (orderInfo?.distance ?: 0.0) / 1000f) + "公里"
            binding.orderInfoBlock.timeLabel.text = "方向"
            binding.orderInfoBlock.time.text = orderInfo?.direction.toString()
            binding.orderInfoBlock.orderType.text = "实时单"
        } else {
            binding.orderInfoBlock.distanceLabel.text = "时间"
            // Reformats the departure time from the seconds pattern to the minutes pattern,
            // dropping the seconds.
            binding.orderInfoBlock.distance.text =
                DateUtils.stringFormat(
                    orderInfo?.departureTime, "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm"
                ).toString()
            binding.orderInfoBlock.timeLabel.text = "全程"
            binding.orderInfoBlock.time.text =
                java.lang.String.format("%.2f", (orderInfo?.wholeDistance?.toDouble()
                    ?: 0.0) / 1000f) + "公里"
            binding.orderInfoBlock.orderType.text = "预约单"
        }

        binding.orderInfoBlock.startAddress.text =
            if (orderInfo == null || orderInfo!!.startLoc.isNullOrEmpty()) "无起始点信息" else
                orderInfo!!.startLoc
        binding.orderInfoBlock.endAddress.text = orderInfo?.endLoc
        binding.orderInfoBlock.orderNumber.text = "订单编号　　" + orderInfo?.orderCode
        binding.orderInfoBlock.publicTime.text = "发单时间　　" + orderInfo?.createTime
        binding.orderInfoBlock.btnTakeOrder.text = "⬆"
        binding.orderInfoBlock.btnTakeOrder.setOnClickListener {
            if (orderInfo != null && !orderInfo?.startLat.isNullOrEmpty() && !orderInfo?.startLon.isNullOrEmpty())
                try {
                    MapUtils.gotoGaoDeMap(
                        this, orderInfo?.startLat!!.toDouble(), orderInfo?.startLon!!.toDouble(),
                        orderInfo?.startLoc, ""
                    )
                } catch (e: Exception) {
                    toastMsg("订单信息有误,无法规划路径", this)
                }

        }

        // Returning true consumes the long press, so the click listener below does not also fire
        // and place a call.
        binding.orderInfoBlock.callPhone.setOnLongClickListener {
            orderInfo?.passengerPhone?.let { phone ->
                CommonUtils.copyText(this, phone)
            }
            true
        }
        //拨打电话
        binding.orderInfoBlock.callPhone.setOnClickListener {
            // The call is logged through the view model before the dialer opens. Nothing happens
            // when the order has no passenger phone.
            orderInfo?.passengerPhone?.let { phone ->
                orderInfo?.orderId?.let { it1 ->
                    viewModel.updateOrderOperate(it1, "拨打电话")
                }
                //去拨打电话界面
                CommonUtils.callPhone(this, phone)
            }
        }
        // Reason loading is asynchronous; the progress dialog stays until the cancelReason
        // observer calls cancelDialog().
        binding.orderInfoBlock.cancelOrder.setOnClickListener {
            showDialog()
            viewModel.loadCancelReason()
        }

        // aboard_time is persisted, so the button label survives a restart: above 0 means the
        // passenger is aboard, and 0 (set on arrival or cancellation) means not yet.
        var aboardTime = MyApplication.instance.mmkv.getLong("aboard_time");
        if (aboardTime > 0) {
            binding.aboardArrive.text = "确认到达";
        } else {
            binding.aboardArrive.text = "确认上车";
        }
        // The button's own text is the state switch: 确认上车 runs boarding verification, 确认到达 runs
        // arrival, and requestResult flips the text after a successful boarding.
        binding.aboardArrive.setOnClickListener {
            //确认上车
            if (binding.aboardArrive.text == "确认上车") {
                if (orderInfo != null) {
                    val orderId = orderInfo?.orderId
                    // Boarding needs the last four digits of the passenger's phone; the length
                    // filter stops input at four characters.
                    val bind = DialogEditTextBinding.inflate(layoutInflater)
                    bind.textInputLayout.hint = "请输入乘客手机号后4位"
                    bind.text1.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                    val dialog = MaterialAlertDialogBuilder(this).setView(bind.root)
                        .setPositiveButton("确定") { _, _ ->
                            val text1 = bind.text1.text.toString()
                            // substring(7) takes everything from index 7 onward, e.g.
                            // "13800001234" gives "1234", which must equal the typed text exactly.
                            if (text1 == orderInfo?.passengerPhone?.substring(7)) {
                                showDialog()
                                viewModel.aboard(orderId.toString())
                            } else {
                                toastMsg("手机号验证失败", this)
                            }
                        }
                    dialog.show()
                }
            } else if (binding.aboardArrive.text == "确认到达") {
                aboardTime = MyApplication.instance.mmkv.getLong("aboard_time");
                // Arrival is refused within 50000 ms (50 s) of the stored boarding time, e.g.
                // boarding at t and tapping at t+30 s gives 30000 < 50000 and returns early.
                if (System.currentTimeMillis() - aboardTime < 50000) {
                    toastMsg("上车和到达间隔时间太短，请稍后重试", this)
                    return@setOnClickListener
                }
                if (orderInfo != null) {
                    val orderId = orderInfo?.orderId
                    showDialog()
                    viewModel.arrive(orderId.toString())
                }
            }
        }
        // Every request result closes the progress dialog first. The type string then picks the
        // state change, and any message is toasted last, for failures as well as successes.
        viewModel.requestResult.observe(this) { result: RequestResult? ->
            cancelDialog()
            if (result!!.success && result.type == "type_aboard") {
                // The boarding timestamp is saved only after the server confirms, and the
                // 50-second arrival check reads it.
                MyApplication.instance.mmkv.putLong("aboard_time", System.currentTimeMillis())
                binding.aboardArrive.text = "确认到达";
            } else if (result.success && result.type == "type_arrive") {
                //到达目的地，清除上车时间
                MyApplication.instance.mmkv.putLong("aboard_time", 0);
                // Arrival clears aboard_time first, so the next order starts at 确认上车, then hands
                // the order to the appraisal screen and closes this one.
                orderInfo?.let { DriverAppraiseActivity.open(this, it) }
                finish()
            } else if (result.success && result.type == "cancel_order") {
                dialog?.cancel()
                MyApplication.instance.mmkv.putLong("aboard_time", 0)
                MainActivity.open(this)
                finish()
            }
            if (result.msg != null) toastMsg(result.msg!!, this)
        }
        // An empty or null reason list stops the flow with a toast; otherwise the driver picks a
        // reason from a bottom sheet.
        viewModel.cancelReason.observe(this) { arrayList: ArrayList<String>? ->
            cancelDialog()
            if (arrayList.isNullOrEmpty()) {
                toastMsg("数据获取失败", this)
                return@observe
            }
            showBottomDialog(arrayList)
        }
    }

    /**
     * The chosen reason and the order id form the cancel request, and its outcome arrives in
     * requestResult as type cancel_order. A null selection only dismisses the sheet.
     */
    private fun showBottomDialog(list: ArrayList<String>) {
        val dialog: OptionSheetDialog =
            OptionSheetDialog.show(supportFragmentManager, list, "选择取消订单原因")
        dialog.setOnClickListener(object : OptionSheetDialog.OnOptionSheetClickListener {
            override fun onItemClick(msg: String?) {
                if (msg != null) {
                    showDialog()
                    viewModel.cancelOrder(CancelOrderInfo(msg, orderInfo!!.orderId))
                }
                dialog.dismiss()
            }

            override fun onCancel() {}
        })
    }

    /**
     * Enabling the location layer after setLocationSource makes the map call activate(), which
     * starts positioning. RouteSearch construction can throw AMapException, in which case
     * mRouteSearch stays null and route requests are skipped.
     */
    private fun init() {
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        aMap?.setLocationSource(this)// 设置定位监听
        aMap?.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        try {
            mRouteSearch = RouteSearch(this)
            mRouteSearch!!.setRouteSearchListener(this)
        } catch (e: AMapException) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // isOnceLocation means one fix per activation, so the route is requested once each time
        // the map activates the location source.
        try {
            //初始化client
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mLocationClient!!.setLocationListener(this)
            //设置定位模式为高精度模式
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //单次定位
            mLocationOption!!.isOnceLocation = true
            //设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 定位成功后回调函数
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Fixes arriving with no listener, as after deactivate(), are ignored. A failed fix is
        // only logged, so no route is requested.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) { //定位成功回调信息，设置相关消息
                //显示系统小蓝点
                mListener!!.onLocationChanged(amapLocation)
                mStartPoint = LatLonPoint(amapLocation.latitude, amapLocation.longitude)
                // Each successful fix replaces the start point and starts a new drive route
                // search.
                searchRouteResult(ROUTE_TYPE_DRIVE, 0)
            } else {
                val errText = "定位失败:" + amapLocation.errorCode + ": " + amapLocation.errorInfo
                LogUtils.e("AmapErr", errText)
            }
        }
    }

    /**
     * 开始搜索路径规划方案
     */
    fun searchRouteResult(routeType: Int, mode: Int) {
        if (mStartPoint == null) {
            toastMsg("定位中，稍后再试...", this)
            return
        }
        if (mEndPoint == null) {
            toastMsg("终点未设置,无法进行路线规划", this)
            return
        }
        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        if (routeType == ROUTE_TYPE_DRIVE) { // 驾车路径规划
            val driveRouteQuery = RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "")
            if (mRouteSearch != null) {
                mRouteSearch!!.calculateDriveRouteAsyn(driveRouteQuery) // 异步路径规划driving策略
            }
        }
    }

    override fun onResume() {
        super.onResume()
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

    override fun onMapClick(latLng: LatLng?) {

    }

    /**
     * Returning false leaves the marker click unconsumed.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        return false
    }

    override fun onInfoWindowClick(marker: Marker?) {

    }

    /**
     * Returning null here and from getInfoContents leaves info-window rendering to the map's
     * default.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, i: Int) {

    }

    /**
     * Clearing the map first removes the previous route and markers before the new one is drawn.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        aMap!!.clear() // 清理地图上的所有覆盖物
        // Any code other than the route search success code is shown raw.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.paths != null) {
                if (result.paths.size > 0) {
                    mDriveRouteResult = result
                    // Only the first returned path is drawn.
                    val drivePath: DrivePath = mDriveRouteResult!!.paths[0] ?: return
                    val drivingRouteOverlay = DrivingRouteOverlay(
                        this, aMap, drivePath,
                        mDriveRouteResult!!.startPos,
                        mDriveRouteResult!!.targetPos, null
                    )
                    // Node icons are hidden and the line uses per-segment colouring; zoomToSpan
                    // then fits the camera to the route.
                    drivingRouteOverlay.setNodeIconVisibility(false)
                    drivingRouteOverlay.setIsColorfulline(true)
                    drivingRouteOverlay.removeFromMap()
                    drivingRouteOverlay.addToMap()
                    drivingRouteOverlay.zoomToSpan()
                } else if (result.getPaths() == null) {
                    toastMsg("无结果1", this)
                }
            } else {
                toastMsg("无结果", this)
            }
        } else {
            toastMsg(errorCode.toString(), this)
        }
    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, i: Int) {

    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, i: Int) {

    }

    /**
     * 定位需要的声明
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        mListener = onLocationChangedListener
        initLocation()
    }

    /**
     * 停止定位后将声明的信息设置为null
     */
    override fun deactivate() {
        mListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }

    companion object {
        /**
         * NEW_TASK with CLEAR_TASK lets a non-activity context start this screen, and clears the
         * existing task so this activity becomes its root.
         */
        fun open(context: Context, orderInfo: OrderInfo) {
            val intent = Intent(context, TakeOrderDetailActivity::class.java)
            intent.putExtra(BaseActivity.INTENT_DATA, orderInfo)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
