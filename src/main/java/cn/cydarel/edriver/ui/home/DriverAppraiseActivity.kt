/*
 * Shows a finished order's details and lets the driver rate the passenger as good or bad, then
 * posts the rating to the server. The two rating buttons set appraiseType and swap their icons.
 * The submit button checks the input and calls ApiService.driverAppraise on the IO dispatcher. A
 * zero result code, up navigation or the back key each open MainActivity and finish this screen.
 * Callers start it through the companion open(), which puts the OrderInfo into the intent under
 * INTENT_DATA.
 */
package cn.cydarel.edriver.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.MainActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.DriverAppraiseInfo
import cn.cydarel.edriver.data.model.OrderInfo
import cn.cydarel.edriver.databinding.ActivityDriverAppraiseBinding
import com.common.frameworklib.util.DateUtils
import com.common.frameworklib.util.toastMsg
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DriverAppraiseActivity : Hilt_DriverAppraiseActivity() {
    /**
     * Filled by Hilt during super.onCreate, so it is usable from the rest of onCreate onward.
     */
    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: ActivityDriverAppraiseBinding
    // 0 = not chosen, 1 = good review, 2 = bad review
    private var appraiseType = 0
    /**
     * Read from the intent in onCreate. If the extra is absent it stays null, the order fields
     * show empty, and submit does nothing after its checks.
     */
    private var orderInfo: OrderInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_appraise)
        // Each button lights its own icon and grays the other, so only one choice ever looks
        // selected.
        binding.good.setOnClickListener {
            binding.good.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hp, 0, 0)
            binding.bad.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.bad_gray, 0, 0)
            appraiseType = 1
        }
        binding.bad.setOnClickListener {
            binding.good.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.good_gray, 0, 0)
            binding.bad.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.cp, 0, 0)
            appraiseType = 2
        }
        orderInfo = intent.getParcelableExtra(INTENT_DATA)
        binding.orderLayout.dateLabel.text = "发单时间"
        binding.orderLayout.date.text = orderInfo?.createTime
        binding.orderLayout.orderIdLabel.text = "订单编号"
        binding.orderLayout.orderId.text = orderInfo?.orderCode
        binding.orderLayout.orderType.text = "已完成"
        binding.orderLayout.startAddress.text = orderInfo?.startLoc
        binding.orderLayout.endAddress.text = orderInfo?.endLoc
        // The completion time is the device clock when the screen opens, formatted as yyyy-MM-dd
        // HH:mm, not a time taken from the order.
        binding.orderLayout.completeTime.text =
            "完成时间：\u2000" + DateUtils.getCurTimeString(SimpleDateFormat("yyyy-MM-dd HH:mm"))
        // The accept-time row of the shared order layout is hidden here.
        binding.orderLayout.acceptTime.visibility = View.GONE
        binding.submit.setOnClickListener {
            if (appraiseType == 0) {
                toastMsg("请选择评价类型", this)
                return@setOnClickListener
            }
            // A bad rating needs a non-empty remark. Only the length is checked, so a remark of
            // spaces passes.
            if (appraiseType == 2 && (binding.reason.remarkText == null || binding.reason.remarkText!!
                    .isEmpty())
            ) {
                toastMsg("请填写评价", this)
                return@setOnClickListener
            }
            var content = binding.reason.remarkText
            // An empty good rating gets fixed default text, so content is non-null for both types
            // by the time it is sent.
            if (appraiseType == 1 && (content == null || content.isEmpty())) {
                content = "默认好评"
            }
            if (orderInfo != null) {
                // The network call runs off the main thread, and every UI update switches back
                // with withContext(Dispatchers.Main).
                lifecycleScope.launch(Dispatchers.IO) {
                    val result = try {
                        apiService.driverAppraise(
                            DriverAppraiseInfo(
                                orderInfo!!.orderCode!!,
                                orderInfo!!.orderId,
                                orderInfo!!.passengerId,
                                content as String,
                                appraiseType
                            )
                        )
                    } catch (e: Exception) {
                        // Any exception from building or sending the request, including a null
                        // orderCode, is shown as a toast, and the coroutine stops.
                        withContext(Dispatchers.Main) { toastMsg(e.message, this@DriverAppraiseActivity) }
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        // Code 0 counts as success. Any other code shows the server's msg and
                        // keeps the screen open so the driver can resubmit.
                        if (result.code == 0) {
                            MainActivity.open(this@DriverAppraiseActivity)
                            finish()
                        } else {
                            toastMsg(result.msg, this@DriverAppraiseActivity)
                        }
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        MainActivity.open(this)
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * The back key also returns to MainActivity. super still runs afterward with the same event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == event.keyCode) {
            MainActivity.open(this)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Passes the order as a Parcelable extra, and onCreate reads it back with the same key.
         */
        fun open(context: Context, orderInfo: OrderInfo) {
            val starter = Intent(context, DriverAppraiseActivity::class.java)
            starter.putExtra(
                INTENT_DATA,
                orderInfo
            )
            context.startActivity(starter)
        }
    }
}
