/*
 * Shows one passenger's paged order list under a header with the total count. onCreate reads the
 * passenger id from the intent and requests page 1. subscribeUI then connects the adapter's
 * load-more and the swipe-refresh gesture to the view model, and observes the view model's
 * LiveData. pageIndex is shared state: the listeners change it before each request, and the
 * passengerInfo observer reads it when the data arrives to decide whether to replace or append
 * rows and whether more pages remain.
 */
package cn.cydarel.edriver.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.scale
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.PassengerDetailAdapter
import cn.cydarel.edriver.databinding.ActivityPassengerDetailBinding
import com.common.frameworklib.util.toastMsg
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PassengerDetailActivity : Hilt_PassengerDetailActivity() {
    private lateinit var binding: ActivityPassengerDetailBinding
    private val viewModel: PassengerDetailViewModel by viewModels()

    private var passengerId: Int? = null

    companion object {
        fun open(context: Context, passengerId: Int) {
            val intent = Intent(context, PassengerDetailActivity::class.java)
            intent.putExtra(INTENT_DATA, passengerId)
            context.startActivity(intent)
        }
    }

    private var pageIndex: Int = 1
    private val pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passenger_detail)
        // A missing extra yields 0 rather than null, so passengerId is non-null from here on;
        // every later passengerId!! relies on onCreate having run this line first.
        passengerId = intent.getIntExtra(INTENT_DATA, 0)
        viewModel.getPassengerInfo(pageIndex, pageSize, passengerId!!)
        subscribeUI()
    }

    private fun subscribeUI() {
        /***
         * 初始化RecyclerView
         */
        val adapter = PassengerDetailAdapter()
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.isAutoLoadMore = true //自动加载更多
        adapter.loadMoreModule.preLoadNumber = 2 //预加载阈值
        // pageIndex is incremented before the request, so when the result arrives the observer
        // sees a page above 1 and appends the rows instead of replacing them.
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageIndex++
            this.viewModel.getPassengerInfo(pageIndex, pageSize, passengerId!!) //获取数据
        }
        binding.recyclerView.adapter = adapter
        //设置下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the next delivered result go through setList, which
            // replaces the whole list.
            pageIndex = 1
            this.viewModel.onRefreshList(pageIndex, pageSize, passengerId!!) //获取数据
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        /**
         * LiveData
         */
        this.viewModel.msg.observe(this) {
            toastMsg(it, this)
        }
        this.viewModel.isRefresh.observe(this) {
            this.viewModel.onRefreshList(pageIndex, pageSize, passengerId!!)
        }
        this.viewModel.loadComplete.observe(this) {
            if (it) {
                // The view model posts true after both success and failure, so the refresh spinner
                // stops even when the request throws.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        this.viewModel.passengerInfo.observe(this) {
            if (it == null) return@observe
            binding.header.text = buildSpannedString {
                bold {
                    scale(1.5f) {
                        append("服务人数")
                    }
                }
                appendLine()
                bold {
                    scale(2.5f) {
                        append("${it.total}人")
                    }
                }
            }
            // pageIndex is read when the data is delivered, not when it was requested, so it must
            // still match the page that was fetched.
            if (pageIndex == 1) adapter.setList(it.list)
            else adapter.addData(it.list)
            // With pageSize 20 and total 45, page 2 gives 40 < 45, so loadMoreComplete keeps
            // paging. Page 3 gives 60 ≥ 45, so loadMoreEnd stops it. An empty result (total 0)
            // ends paging on page 1.
            if ((pageIndex * pageSize) >= it.total) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
        //初始化列表数据
        this.viewModel.onRefreshList(pageIndex, pageSize, passengerId!!) //获取数据
    }
}
