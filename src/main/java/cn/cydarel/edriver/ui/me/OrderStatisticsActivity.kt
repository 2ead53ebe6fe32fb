/*
 * Shows order statistics for a date range the user picks. On creation it fills the start and end
 * labels with defaults, binds the list adapter, sends a first query through the view model and
 * observes the list it publishes. The two date labels then serve as the state that each later
 * query reads, and only the query button sends a new one.
 */
package cn.cydarel.edriver.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.OrderStatsticsAdapter
import cn.cydarel.edriver.data.model.OrderStatisticsRequestInfo
import cn.cydarel.edriver.databinding.ActivityOrderStatisticsBinding
import com.common.frameworklib.util.DateUtils
import com.common.frameworklib.view.wheelview.dialog.DateTimeWheelDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class OrderStatisticsActivity : Hilt_OrderStatisticsActivity() {

    private lateinit var binding: ActivityOrderStatisticsBinding

    private val viewModel : OrderStatisticsViewModel by viewModels()

    companion object {

        // Starts this screen with no extras, so the date range comes only from its own labels.
        fun open(context: Context) {
            context.startActivity(Intent(context, OrderStatisticsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_statistics)
        initUi()
        initEvent()
    }

    private fun initUi() {
        // The labels double as query state: getStatisticsData reads their text, and the dialogs
        // parse it back, so both rely on the same dfYMD format.
        binding.tvStartDate.text = DateUtils.getBefore7Day()
        binding.tvEndDate.text = DateUtils.getCurTimeString(DateUtils.dfYMD)

        val adapter = OrderStatsticsAdapter()
        binding.recyclerView.adapter = adapter

        // The request is sent before the observer is attached; the reply arrives later on the
        // LiveData, so the observer registered next still receives it.
        viewModel.getStatisticsInfo(getStatisticsData())
        viewModel.data.observe(this){
            // A null list is skipped, which leaves the rows already shown in place.
            adapter.setList(it ?: return@observe)
        }
    }

    private fun initEvent() {
        binding.tvStartDate.setOnClickListener {
            val dialog = DateTimeWheelDialog(this)
            dialog.show()
            // Picking is limited to the range ending at the current moment, and the wheel opens on
            // the date the label already shows.
            dialog.setDateArea(DateUtils.string2Date("1900-1-1", DateUtils.dfYMD), Date(), true)
            dialog.updateSelectedDate(DateUtils.string2Date(binding.tvStartDate.text.toString(), DateUtils.dfYMD))
            dialog.configShowUI(DateTimeWheelDialog.SHOW_YEAR_MONTH_DAY)
            // Confirming only rewrites the label; the new date affects results at the next query
            // button press.
            dialog.setOKButton(getString(R.string.confirm)) { _, date ->
                binding.tvStartDate.text = DateUtils.date2String(date, DateUtils.dfYMD)
                false
            }
        }

        binding.tvEndDate.setOnClickListener {
            val dialog = DateTimeWheelDialog(this)
            dialog.show()
            dialog.setDateArea(DateUtils.string2Date("1900-1-1", DateUtils.dfYMD), Date(), true)
            dialog.updateSelectedDate(DateUtils.string2Date(binding.tvEndDate.text.toString(), DateUtils.dfYMD))
            dialog.configShowUI(DateTimeWheelDialog.SHOW_YEAR_MONTH_DAY)
            dialog.setOKButton(getString(R.string.confirm)) { _, date ->
                binding.tvEndDate.text = DateUtils.date2String(date, DateUtils.dfYMD)
                false
            }
        }

        binding.btnQuery.setOnClickListener {
            viewModel.getStatisticsInfo(getStatisticsData())
        }
    }

    private fun getStatisticsData(): OrderStatisticsRequestInfo {
        // Pads whole days: the start runs from midnight and the end stops at the day's last
        // second, so both chosen days are included.
        return OrderStatisticsRequestInfo("${binding.tvStartDate.text} 00:00:00", "${binding.tvEndDate.text} 23:59:59")
    }

}
