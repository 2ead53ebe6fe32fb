/*
 * Shows a paged, searchable list of passengers under a header with their total count, and lets
 * each passenger's block flag be toggled. The activity keeps the page number itself and asks the
 * view model for each page. Results come back through LiveData observers, which replace or append
 * the adapter's rows depending on that page number. Refresh, search and the isRefresh signal all
 * reset to page one, while scrolling near the end moves to the next page.
 */
package cn.cydarel.edriver.ui.me

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.PassengerAdapter
import cn.cydarel.edriver.data.model.BlacklistInfo
import cn.cydarel.edriver.databinding.ActivityPassengerInfoBinding
import com.common.frameworklib.util.toastMsg
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PassengerInfoActivity : Hilt_PassengerInfoActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, PassengerInfoActivity::class.java))
        }
    }
    private lateinit var _binding : ActivityPassengerInfoBinding

    private val viewModel : PassengerViewModel by viewModels()

    /**
     * Shared by the listeners and the passengerInfo observer. A value of 1 tells the observer to
     * replace the list rather than append to it, so it must be set before each request.
     */
    private var pageIndex : Int = 1

    private val pageSize: Int = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this,R.layout.activity_passenger_info)
        subscribeUI()
    }

    private fun subscribeUI() {
        val adapter = PassengerAdapter()
        _binding.recyclerView.adapter = adapter
        // Load-more never fires while the first page does not fill the screen. When it does fire,
        // it starts two items before the end of the list.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.preLoadNumber =2
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request so that the arriving page is appended, not used as a
            // replacement.
            pageIndex++
            viewModel.getPassengerInfo(pageIndex, pageSize, _binding.editQuery.text.toString())
        }
        _binding.recyclerView.adapter = adapter
        _binding.swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            viewModel.onRefreshList(pageIndex, pageSize, _binding.editQuery.text.toString())
            adapter.loadMoreModule.isEnableLoadMore = false
        }


        viewModel.msg.observe(this){
            it.toastMsg(this)
        }
        // Any emission, whatever its value, reloads page one with the current query text.
        viewModel.isRefresh.observe(this) {
            pageIndex = 1
            viewModel.onRefreshList(pageIndex, pageSize, _binding.editQuery.text.toString())
        }
        // Only a true value stops the swipe spinner. A false value leaves it as it is.
        viewModel.loadComplete.observe(this) {
            if (it) {
                _binding.swipeRefreshLayout.isRefreshing = false
            }
        }



        viewModel.passengerInfo.observe(this) {
            if(it == null) return@observe

            // Builds a two-line header: the label at 1.5x size and the count at 2.5x size, both
            // bold. The count's span starts at length minus the appended text's length. With a
            // total of 37, "37人" has 3 characters, so the span covers the last 3.
            _binding.header.text = SpannableStringBuilder().apply {
                append("服务人数")
                setSpan(
                    RelativeSizeSpan(1.5f),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append("\n")
                append("${it.total}人")
                setSpan(
                    RelativeSizeSpan(2.5f),
                    length - "${it.total}人".length,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    length - "${it.total}人".length,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.run { SpannedString(this) }
            // Page one replaces the adapter's rows, and later pages are added after the existing
            // ones.
            if (pageIndex == 1) {
                adapter.setList(it.list)
            } else {
                adapter.addData(it.list)
            }
            // With a page index of 2, a page size of 20 and a total of 35, 40 >= 35 ends loading.
            // With a total of 50, the more-pages state is kept.
            if (pageIndex * pageSize >= it.total) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }

        }
        viewModel.onRefreshList(pageIndex, pageSize, _binding.editQuery.text.toString())

        adapter.setOnItemClickListener { _, _, position ->
            PassengerDetailActivity.open(this,adapter.getItem(position).id)
        }
        adapter.addChildClickViewIds(R.id.action)
        adapter.setOnItemChildClickListener { _, v, position ->
           when(v.id){
               R.id.action -> {
                   // Flips the flag: 0 becomes 1, and any other value becomes 0.
                   val block : Int = if(adapter.getItem(position).isBlock == 0) {
                       1
                   } else {
                       0
                   }
                   viewModel.modifyBlacklist(BlacklistInfo(block, adapter.getItem(position).id))
               }
           }
        }
        // Search restarts from page one, so the observer replaces the list with the filtered
        // results.
        _binding.btnSearch.setOnClickListener {
            pageIndex = 1
            viewModel.getPassengerInfo(pageIndex,pageSize,_binding.editQuery.text.toString())
        }
    }

}
