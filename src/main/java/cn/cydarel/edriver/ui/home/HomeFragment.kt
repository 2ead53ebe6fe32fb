/*
 * Drives a driver's home screen: a map that shows and reports the device position, a work-state
 * toggle, a float-window toggle and a paged order list. subscribeUI, called from onCreateView,
 * wires the views, observes HomeViewModel LiveData and turns results into UI changes and
 * LiveDataBus events for other components. The fragment is its own LocationSource, so the map
 * calls activate to start an AMapLocationClient whose fixes arrive in onLocationChanged. pageIndex
 * is shared by the refresh, load-more and onResume paths and tells the orderInfo observer whether
 * to replace or append rows. Each fragment lifecycle callback is forwarded to the MapView.
 */
package cn.cydarel.edriver.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.cydarel.edriver.MainActivity
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.OrderAdapter
import cn.cydarel.edriver.data.model.LocationInfo
import cn.cydarel.edriver.data.model.OrderInfo
import cn.cydarel.edriver.databinding.FragmentHomeBinding
import cn.cydarel.edriver.util.LiveDataBus
import cn.cydarel.edriver.util.MapUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.LocationSource
import com.amap.api.maps.Projection
import com.amap.api.maps.model.MyLocationStyle
import com.common.frameworklib.util.toastMsg
import com.common.frameworklib.view.MediaPlayerManager
import com.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), LocationSource, AMapLocationListener {

    /**
     * Backing field for binding; it is null outside the view's lifetime, so most view access goes
     * through _binding?. calls, which do nothing after onDestroyView.
     */
    private var _binding: FragmentHomeBinding? = null

    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Set by activate and cleared by deactivate; onLocationChanged ignores fixes while it is null.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private //声明AMapLocationClient类对象
    /**
     * Created in activate only when null, and destroyed and nulled in deactivate, so repeated
     * activate calls reuse one client.
     */
    var mLocationClient: AMapLocationClient? = null

    private //声明AMapLocationClientOption对象
    var mLocationOption: AMapLocationClientOption? = null

    private var mediaPlayer: MediaPlayerManager? = null
    private var orderInfo: OrderInfo? = null
    /**
     * Page numbers start at 1; refresh and onResume reset this to 1, and load-more increments it.
     */
    private var pageIndex: Int = 1
    /**
     * Rows per page, also used with pageIndex to decide whether every row is loaded.
     */
    private val pageSize: Int = 20

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private var aMap: AMap? = null
    private var projection: Projection? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        _binding?.address?.setOnClickListener {
            // Navigates to coordinates given as fixed literals, not to the current fix.
            MapUtils.gotoGaoDeMap(context, 35.40, 116.96, "", "")
        }
        val root: View = binding.root
        mediaPlayer = MediaPlayerManager(lifecycle)
        subscribeUI(savedInstanceState)
        return root
    }


    /**
     * Observers and listeners are registered here, and loadDriverState is requested once they are
     * in place.
     */
    private fun subscribeUI(savedInstanceState: Bundle?) {
        initMap(savedInstanceState)
        _binding?.floatBtn?.setOnCheckedChangeListener { isChecked ->
            MyApplication.instance.mmkv.putBoolean("is_visible", isChecked)
            // Turning the window on first sets false synchronously and then posts true, so
            // observers get false followed by true rather than a repeated true.
            if (isChecked) {
                LiveDataBus.get().with("is_show_float_window", Boolean::class.java)
                    .setValue(false)
                LiveDataBus.get().with("is_show_float_window", Boolean::class.java)
                    .postValue(true);
            } else {
                LiveDataBus.get().with("is_show_float_window", Boolean::class.java)
                    .setValue(false);
            }
        }
        _binding?.workStateBtn?.setOnCheckedChangeListener { isChecked ->
            if (isChecked) {
                viewModel.workState(true, "type_start_work")
            } else {
                viewModel.workState(false, "type_stop_work")
            }
        }
        // Restores the saved toggle; when it was saved as visible, the show event is also posted
        // directly.
        val isVisible = MyApplication.instance.mmkv.getBoolean("is_visible")
        if (isVisible) {
            _binding?.floatBtn?.setChecked(true)
            LiveDataBus.get().with("is_show_float_window", Boolean::class.java).postValue(true)
        } else {
            _binding?.floatBtn?.setChecked(false)
        }
        // Syncs the UI and websocket with the state loaded by loadDriverState, without the sounds
        // that the result observer plays.
        viewModel.driverState.observe(viewLifecycleOwner) {
            if (it) {
                startWork()
                LiveDataBus.get().with("start_websocket", Boolean::class.java).postValue(true)
            } else {
                stopWork()
                LiveDataBus.get().with("stop_websocket", Boolean::class.java).postValue(true)
            }
        }
        // result carries the outcome of workState and receiveOrder, told apart by type; a failed
        // or unmatched result falls to the last branch and toasts msg if it is non-null.
        viewModel.result.observe(viewLifecycleOwner) {
            if (it.success && it.type == "type_start_work") {
                startWork()
                // A missing "mic_key" reads as true, so sounds play by default.
                if (MyApplication.instance.mmkv.getBoolean("mic_key", true)) {
                    mediaPlayer?.playSound(requireContext(), "voice/start_work.mp3")
                }
                LiveDataBus.get().with("start_websocket", Boolean::class.java).postValue(true)

            } else if (it.success && it.type == "type_stop_work") {
                stopWork()
                if (MyApplication.instance.mmkv.getBoolean("mic_key", true)) {
                    mediaPlayer?.playSound(requireContext(), "voice/stop_work.mp3")
                }
                LiveDataBus.get().with("stop_websocket", Boolean::class.java).postValue(true)
            } else if (it.success && it.type == "type_accept_order") {
                LiveDataBus.get().with("order_success", Boolean::class.java).postValue(true)
                // orderInfo is the row last tapped in the child-click listener; if it is null,
                // only the event is posted and the activity finishes.
                orderInfo?.let {
                    TakeOrderDetailActivity.open(requireContext(), it)
                }
                requireActivity().finish()
            } else {
                it.msg?.let { it1 -> toastMsg(it1, requireContext()) }
            }
        }

        viewModel.loadDriverState()

        val mAdapter = OrderAdapter()
        // Load-more is not triggered when the first page does not fill the list, and it fires
        // automatically when 2 items from the end.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        mAdapter.loadMoreModule.isAutoLoadMore = true

        mAdapter.loadMoreModule.preLoadNumber = 2

        // The page is advanced before the request, so the orderInfo observer sees pageIndex above
        // 1 and appends.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageIndex += 1
            viewModel.getOrderList(pageIndex, pageSize)
        }
        _binding?.recyclerView?.adapter = mAdapter
        _binding?.swipeRefreshLayout?.setOnRefreshListener {
            pageIndex = 1
            viewModel.onRefreshList(pageIndex, pageSize)
            // Stops load-more from firing while the list is being replaced from page 1.
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        viewModel.loadComplete.observe(viewLifecycleOwner) {
            if (it) {
                _binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
        viewModel.orderInfo.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Page 1 replaces the rows; later pages append to them.
            if (pageIndex == 1) {
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            // With pageSize 20 and total 45, page 2 gives 40 < 45, so loadMoreComplete runs; page
            // 3 gives 60 >= 45, so loadMoreEnd runs. With total 0, page 1 gives 20 >= 0, which
            // ends loading and shows emptyTv.
            if (pageIndex * pageSize >= it.total) {
                //数据全部加载完毕
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                //成功获取更多数据
                mAdapter.loadMoreModule.loadMoreComplete()
            }

            if (it.total == 0) {
                _binding?.emptyTv?.visibility = View.VISIBLE
            } else {
                _binding?.emptyTv?.visibility = View.GONE
            }
        }

        _binding?.recyclerView?.adapter = mAdapter
        // Only these two child ids reach the listener; both record orderInfo, but only the
        // take-order button sends receiveOrder.
        mAdapter.addChildClickViewIds(R.id.btn_take_order, R.id.call_phone)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            orderInfo = mAdapter.getItem(position)
            if (view.id == R.id.btn_take_order) {
                viewModel.receiveOrder(orderInfo?.orderId.toString())
            }
        }

        // Tapping the state text asks the host MainActivity to speak.
        _binding?.workState?.setOnClickListener {
            (activity as MainActivity).speak()
        }
    }

    /**
     * Puts the toggle and both labels in the stopped state; called from both observers so the UI
     * follows the state reported by the view model.
     */
    private fun stopWork() {
        _binding?.workStateBtn?.setChecked(false)
        _binding?.workStateLabel?.text = "收车"
        _binding?.workState?.text = "停单中"
    }

    /**
     * Puts the toggle and both labels in the working state, mirroring stopWork.
     */
    private fun startWork() {
        _binding?.workStateBtn?.setChecked(true)
        _binding?.workStateLabel?.text = "出车"
        _binding?.workState?.text = "听单中"
    }

    /**
     * MapView.onCreate gets the saved state before the map is read; enabling the location layer
     * with this as LocationSource makes the map call activate. If any step throws, later steps are
     * skipped.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        try {
            _binding?.mapView?.onCreate(savedInstanceState)
            aMap = _binding?.mapView?.map
            //设置定位监听
            aMap?.setLocationSource(this)
            //隐藏缩放按钮
            aMap?.uiSettings?.isZoomControlsEnabled = false
            //设置定位蓝点
            val myLocationStyle = MyLocationStyle()
            //连续定位间隔2秒
            myLocationStyle.interval(2000)
            aMap?.setMyLocationStyle(myLocationStyle)
            //设置可触发定位并显示定位层
            aMap?.isMyLocationEnabled = true
            aMap?.uiSettings?.logoBottomMargin = -50 //隐藏logo
        } catch (e: Exception) {

        }
    }


    override fun onResume() {
        super.onResume()
        _binding?.mapView?.onResume()
        // Each resume reloads page 1, so returning to the screen refreshes the orders.
        pageIndex = 1
        viewModel.onRefreshList(pageIndex, pageSize)

    }

    override fun onPause() {
        super.onPause()
        _binding?.mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding?.mapView?.onSaveInstanceState(outState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView is destroyed before the binding is dropped, since no reference to it remains
        // afterwards.
        _binding?.mapView?.onDestroy()
        _binding = null
    }

    /**
     * Called by the map when the location layer is enabled; the listener is stored even when a
     * client already exists.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        if (mLocationClient == null) {
            try {
                mLocationClient = AMapLocationClient(requireContext())
                mLocationOption = AMapLocationClientOption()
                //设置定位监听
                mLocationClient!!.setLocationListener(this)
                //设置为高精度定位模式
                mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // The client requests a fix every 5000 ms, separately from the 2000 ms interval
                // set on the location style.
                mLocationOption!!.interval = 1000 * 5L
                //设置定位参数
                mLocationClient!!.setLocationOption(mLocationOption)
                //开始定位
                mLocationClient!!.startLocation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops and destroys the client; nulling it lets the next activate build a fresh one.
     */
    override fun deactivate() {
        mListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {

        if (mListener != null && amapLocation != null) {
            // Only LOCATION_SUCCESS moves the location dot, reports the position and updates the
            // address. Any other code is only logged.
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                mListener!!.onLocationChanged(amapLocation); // 显示系统小蓝点
                // runCatching keeps a throwing report from skipping the address update below; a
                // failure is only logged.
                val reportResult = runCatching {
                    viewModel.reportLocation(
                        LocationInfo(
                            amapLocation.latitude.toString(),
                            amapLocation.longitude.toString()
                        )
                    )
                }

                if (reportResult.isFailure) {
                    LogUtils.e("Don", "location report fail")
                }

                // Shows the POI name carried by the successful fix.
                _binding?.address?.text = amapLocation.poiName

            } else {
                val errText = "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo
                LogUtils.e("AmapErr", errText)
            }
        }
    }
}
