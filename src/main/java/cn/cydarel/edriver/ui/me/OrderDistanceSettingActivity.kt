/*
 * Lets the user view and edit seven per-round order distance ranges. On create it inflates the
 * layout, fetches the current settings in an IO coroutine and writes them into the seven inputs on
 * the main thread. The setting button checks that no input is empty, builds an
 * OrderDistanceSettingInfo from the inputs and posts it in an IO coroutine. The server's reply
 * travels through the result LiveData, whose observer shows the reply's message and closes the
 * screen when the code is 0.
 */
package cn.cydarel.edriver.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cn.cydarel.edriver.R
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.HttpResult
import cn.cydarel.edriver.data.model.OrderDistanceSettingInfo
import cn.cydarel.edriver.databinding.ActivityOrderDistanceSettingBinding
import com.common.frameworklib.util.toastMsg
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class OrderDistanceSettingActivity : Hilt_OrderDistanceSettingActivity() {

    companion object {
        /**
         * Starts the screen with a plain explicit intent and no extras, so the values shown always
         * come from the server fetch in onCreate.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, OrderDistanceSettingActivity::class.java))
        }
    }

    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: ActivityOrderDistanceSettingBinding

    /**
     * Carries the save response from the IO coroutine to the main thread. postValue is used
     * because the write happens off the main thread, and the observer registered in onCreate
     * consumes it.
     */
    val result = MutableLiveData<HttpResult<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the coroutine and the click listener below touch its
        // views.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_order_distance_setting)
        // Load the current settings and fill the inputs on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val detail = apiService.getOrderSettingDetail()
            // Only code 0 fills the inputs; any other code leaves them as laid out and shows
            // nothing. A null range reaches setText as null, which leaves that field empty.
            if (detail.code == 0) {
                withContext(Dispatchers.Main) {
                    binding.firstRound.setText(detail.data.firstRoundRange?.toString())
                    binding.secondRound.setText(detail.data.secondRoundRange?.toString())
                    binding.thirdRound.setText(detail.data.thirdRoundRange?.toString())
                    binding.fourthRound.setText(detail.data.fourthRoundRange?.toString())
                    binding.fifthRound.setText(detail.data.fifthRoundRange?.toString())
                    binding.sixthRound.setText(detail.data.sixthRoundRange?.toString())
                    binding.seventhRound.setText(detail.data.seventhRoundRange?.toString())
                }
            }
        }
        binding.setting.setOnClickListener {
            // All seven fields must be non-empty before anything is sent. Otherwise the else
            // branch shows a toast and makes no request.
            if (binding.firstRound.text.toString().isNotEmpty() && binding.secondRound.text.toString().isNotEmpty() &&
                binding.thirdRound.text.toString()
                    .isNotEmpty() && binding.fourthRound.text.toString().isNotEmpty() && binding.fifthRound.text.toString()
                    .isNotEmpty() && binding.sixthRound.text.toString().isNotEmpty() &&
                binding.seventhRound.text.toString().isNotEmpty()
            ) {
                val info = OrderDistanceSettingInfo()
                info.firstRoundRange = binding.firstRound.text.toString().toInt()
                info.secondRoundRange = binding.secondRound.text.toString().toInt()
                info.thirdRoundRange = binding.thirdRound.text.toString().toInt()
                info.fourthRoundRange = binding.fourthRound.text.toString().toInt()
                info.fifthRoundRange = binding.fifthRound.text.toString().toInt()
                info.sixthRoundRange = binding.sixthRound.text.toString().toInt()
                info.seventhRoundRange = binding.seventhRound.text.toString().toInt()
                // The save call runs on IO so the network request stays off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    result.postValue(apiService.postOrderDistanceSetting(info))
                }
            } else {
                toastMsg("请完善所有信息", this)
            }
        }
        // The observer is tied to this activity's lifecycle, so it runs only while the screen is
        // at least started. Every response shows its msg, and only code 0 finishes the activity.
        result.observe(this) {
            toastMsg(it.msg, this)
            if (it.code == 0) {
                finish()
            }
        }

    }
}
