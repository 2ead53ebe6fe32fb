/*
 * Shows one order's details, using the order id passed in the launching intent. open() builds that
 * intent. onCreate binds the layout, fetches the order on an IO coroutine, and on success fills
 * the views and list on the main thread.
 */
package cn.cydarel.edriver.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.OrderDetailAdapter
import cn.cydarel.edriver.databinding.ActivityOrderDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderDetailActivity : BaseActivity() {

    private var binding: ActivityOrderDetailBinding? = null

    companion object {
        fun open(context: Context, orderId: Int) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            // onCreate reads this back with getIntExtra under the same key, so both sides must
            // keep it an Int.
            intent.putExtra(INTENT_DATA, orderId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_order_detail)
        val orderDetailAdapter = OrderDetailAdapter()
        binding!!.orderActionInfo.adapter = orderDetailAdapter
        binding!!.orderActionInfo.isNestedScrollingEnabled = false

        // Falls back to 0 when no extra was passed, and the request is still sent with that id.
        val orderId = intent.getIntExtra(INTENT_DATA, 0)

        // lifecycleScope cancels this request if the activity is destroyed before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            val detailResult = api.getOrderDetail(orderId)
            // Only result code 0 updates the screen; any other code leaves the views unchanged.
            if (detailResult.code == 0) {
                withContext(Dispatchers.Main) {
                    binding?.orderTime?.text = "订单时间：${detailResult.data.orderTime}"
                    binding?.orderState?.text = detailResult.data.orderStatusDesc
                    binding?.remark?.text = "备注：${detailResult.data.cancelReason}"
                    binding?.passengerInfo?.text =
                        "${detailResult.data.passengerName} ${detailResult.data.passengerPhone}"
                    binding?.startAddress?.text = detailResult.data.startLoc
                    binding?.endAddress?.text = detailResult.data.endLoc
                    binding?.distance?.text = "全程：${detailResult.data.wholeDistance}公里"
                    binding?.driverInfo?.text =
                        "${detailResult.data.driverName} ${detailResult.data.licensePlate}"

                    // The operation items fill the orderActionInfo list through the adapter
                    // attached above.
                    orderDetailAdapter.submitList(detailResult.data.operationItemList)
                }
            }
        }
    }

}
