/*
 * Shows a team's headcounts and its order price settings, both fetched through the injected
 * ApiService, and lets the user save edited settings. onCreate sets the data binding first, then
 * starts two background requests whose results are written into the views on the main thread. The
 * save button checks that all four input fields are filled, parses them to integers and posts
 * them. It then toasts the server's message or the exception's message. The binding and apiService
 * are shared by all three paths, so both must be ready before any coroutine or click runs.
 */
package cn.cydarel.edriver.ui.me

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.cydarel.edriver.R
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.OrderDistanceSettingInfo
import cn.cydarel.edriver.databinding.ActivityVipSettingBinding
import com.common.frameworklib.util.toastMsg
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt fills apiService during super.onCreate, so it can be used from the end of that call
 * onwards.
 */
@AndroidEntryPoint
class VipSettingActivity: Hilt_VipSettingActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, VipSettingActivity::class.java))
        }
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Assigned in onCreate before any coroutine or listener that reads it is created.
     */
    lateinit var binding: ActivityVipSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_setting)

        // The two requests run independently, and each updates views only when code is 0; a
        // request that fails leaves them as they are.
        lifecycleScope.launch(Dispatchers.IO) {
            // return@launch ends only this coroutine, so a network or parsing error silently
            // leaves the team counts unchanged.
            val result = try { apiService.getTeamBasic() } catch (e: Exception) { return@launch }
            if (result.code == 0) {
                // Views may only be touched on the main thread
                withContext(Dispatchers.Main) {
                    // Label on its own line, followed by the count in bold at double size
                    var sb = SpannableStringBuilder()
                    sb.append("车队总人数\n")
                    var start = sb.length
                    // Example: totalCount 12 gives "车队总人数\n12人"; start is 6 (five characters plus
                    // the newline), so the bold, double-size spans cover only "12人".
                    sb.append("${result.data!!.totalCount}人")
                    sb.setSpan(RelativeSizeSpan(2.0f), start, sb.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    sb.setSpan(StyleSpan(Typeface.BOLD), start, sb.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // SpannedString copies the text and spans, so the view keeps a fixed value
                    // while sb is rebuilt for the next label.
                    binding.carTeamNumber.text = SpannedString(sb)

                    sb = SpannableStringBuilder()
                    sb.append("停单人数\n")
                    start = sb.length
                    sb.append("${result.data!!.stopOrderCount}人")
                    sb.setSpan(RelativeSizeSpan(2.0f), start, sb.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    sb.setSpan(StyleSpan(Typeface.BOLD), start, sb.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.stopOrderNumber.text = SpannedString(sb)

                    sb = SpannableStringBuilder()
                    sb.append("正常人数\n")
                    start = sb.length
                    sb.append("${result.data!!.normalCount}人")
                    sb.setSpan(RelativeSizeSpan(2.0f), start, sb.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    sb.setSpan(StyleSpan(Typeface.BOLD), start, sb.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.quitNumber.text = SpannedString(sb)
                }
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val result =
                try { apiService.getOrderSettingDetail() } catch (e: Exception) { return@launch }
            if (result.code == 0) {
                withContext(Dispatchers.Main) {
                    // A null price becomes a null argument, and TextView shows that as empty text,
                    // so the field then blocks saving until the user fills it in.
                    binding.jitOrder.setText(result.data.realTimeOrderPrice?.toString())
                    binding.subscribeOrder.setText(result.data.appointOrderPrice?.toString())
                    binding.carPrice.setText(result.data.workPrice?.toString())
                    binding.cancelOrder.setText(result.data.cancelUpperLimit?.toString())
                }
            }
        }

        binding.setting.setOnClickListener {
            // All four fields must be non-empty; otherwise the request is skipped and the prompt
            // at the else branch is shown.
            if (binding.jitOrder.text.toString().isNotEmpty()&& binding.subscribeOrder.text.toString()
                    .isNotEmpty() && binding.carPrice.text.toString().isNotEmpty()&&binding.cancelOrder.text.toString().isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val info = OrderDistanceSettingInfo()
                        // toInt throws NumberFormatException for text that is not a whole number
                        // or exceeds Int range, such as "3000000000". The catch block below
                        // reports it as a toast.
                        info.realTimeOrderPrice = binding.jitOrder.text.toString().toInt()
                        info.appointOrderPrice = binding.subscribeOrder.text.toString().toInt()
                        info.workPrice = binding.carPrice.text.toString().toInt()
                        info.cancelUpperLimit = binding.cancelOrder.text.toString().toInt()
                        // The returned msg is toasted whatever its code, so success and
                        // server-side rejection are both reported the same way.
                        val result = apiService.postOrderDistanceSetting(info)
                        withContext(Dispatchers.Main) {
                            toastMsg(result.msg, this@VipSettingActivity)
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            // e.message may be null, and that null is passed to toastMsg as it is.
                            toastMsg(e.message, this@VipSettingActivity)
                        }
                    }
                }
            } else {
                toastMsg("请完善所有信息", this)
            }
        }

    }
}
