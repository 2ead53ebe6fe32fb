/*
 * Shows a driver's income, with a points summary at the top and a paged order list below, both
 * loaded through IncomeViewModel. The driver id arrives as an intent extra and defaults to 0 when
 * open was given null. pageIndex sets which page is requested, and the result observer also reads
 * it to choose between replacing and appending the list, so it must be updated before each
 * request. Pull-to-refresh resets it to page 1, and scrolling near the end advances it.
 */
package cn.cydarel.edriver.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.HistoryOrderAdapter
import cn.cydarel.edriver.databinding.ActivityIncomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncomeActivity : Hilt_IncomeActivity() {

    private lateinit var _binding: ActivityIncomeBinding
    private val viewModel: IncomeViewModel by viewModels()
    /**
     * Last requested page, starting at 1; the result observer reads it, so it must match the
     * request whose data arrives.
     */
    private var pageIndex = 1
    private val pageSize = 20

    companion object {
        fun open(context: Context, driverId: Int?) {
            val intent = Intent(context, IncomeActivity::class.java)
            if (driverId != null) {
                // Left out when null, so onCreate falls back to 0.
                intent.putExtra(BaseActivity.INTENT_DATA, driverId)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_income)
        subscribeUI(intent.getIntExtra(BaseActivity.INTENT_DATA, 0))
    }


    private fun subscribeUI(driverId: Int) {
        viewModel.getOverview(driverId)
        val adapter = HistoryOrderAdapter()
        // Load-more starts only once the list fills the screen, and fires when two items remain
        // before the end.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.preLoadNumber = 2
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request so the result observer sees a page other than 1 and
            // appends instead of replacing.
            pageIndex++
            viewModel.getOrderList(driverId, pageIndex, pageSize)
        }
        _binding.recyclerView.adapter = adapter
        _binding.swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1//设置pageIndex
            viewModel.onRefreshList(driverId, pageIndex, pageSize)//下拉刷新，请求数据
            adapter.loadMoreModule.isEnableLoadMore = false//下拉刷新过程中不允许加载更多
        }
        viewModel.loadComplete.observe(this) {
            // Only the refresh spinner is stopped here; the list and load-more state are handled
            // by the result observer.
            if (it) _binding.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.result.observe(this) { data ->
            data ?: return@observe
            if (pageIndex == 1) {//下拉刷新
                adapter.setList(data.list)
            } else {
                adapter.addData(data.list)
            }
            // Example: with total 45 and pageSize 20, pages 1 and 2 give 20 and 40, below 45, so
            // more may load; page 3 gives 60, which ends loading.
            if (pageIndex * pageSize >= data.total) {//全加载完
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Initial load of page 1, made after the load-complete and result observers are
        // registered.
        viewModel.onRefreshList(driverId, pageIndex, pageSize)
        adapter.setOnItemClickListener { _, _, position ->
            OrderDetailActivity.open(this, adapter.getItem(position).orderId)
        }
        viewModel.overview.observe(this) {
            _binding.pointsRemaining.text = "${it?.amount}"
            _binding.subscribeOrder.text =
                SpannableStringBuilder().apply {
                    append("预约单\n")
                    val sizeSpan1 = RelativeSizeSpan(1.2f)
                    // Offset taken before the points are appended, so the span enlarges only the
                    // number and its unit, not the label line above it.
                    val index1 = length
                    append("${it?.appointmentPoint}分")
                    setSpan(sizeSpan1, index1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.let { SpannedString(it) }
            _binding.jitOrder.text =
                SpannableStringBuilder().apply {
                    append("实时单\n")
                    val sizeSpan2 = RelativeSizeSpan(1.5f)
                    val index2 = length
                    append("${it?.realTimePoint}分")
                    setSpan(sizeSpan2, index2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.let { SpannedString(it) }
            _binding.allOrder.text =
                SpannableStringBuilder().apply {
                    append("总计\n")
                    val sizeSpan3 = RelativeSizeSpan(1.2f)
                    val index3 = length
                    append("${it?.totalPoint}分")
                    setSpan(sizeSpan3, index3, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.let { SpannedString(it) }
        }
    }
}
