/*
 * Shows a paged list of complaints waiting to be handled, with pull-to-refresh and further pages
 * loaded as the list scrolls. The fragment tracks pageIndex and asks WaitHandlingViewModel for
 * that page, and one result LiveData answers both refresh and load-more requests. The observer
 * reads pageIndex to decide whether to replace or append items and whether more pages remain, and
 * tapping an item opens that complaint's detail.
 */
package cn.cydarel.edriver.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import cn.cydarel.edriver.adapter.WaitHandlingAdapter
import cn.cydarel.edriver.data.model.ComplaintInfo
import cn.cydarel.edriver.data.model.PageInfo
import cn.cydarel.edriver.databinding.FragmentWaitHandlingBinding

import com.common.frameworklib.util.toastMsg
import com.core.utils.LogUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaitHandlingFragment : Hilt_WaitHandlingFragment() {
    companion object {
        fun newInstance() = WaitHandlingFragment()
    }

    private lateinit var binding: FragmentWaitHandlingBinding
    private val viewModel: WaitHandlingViewModel by viewModels()
    /**
     * Page counter starting at 1, shared by refresh, load-more and the result observer; it is
     * advanced before a request is sent, not after the result arrives.
     */
    private var pageIndex: Int = 1
    private val pageSize: Int = 20

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWaitHandlingBinding.inflate(inflater, container, false)
        val waitHandlingAdapter = WaitHandlingAdapter()
        binding.recyclerView.adapter = waitHandlingAdapter
        // Load-more is not offered while the first page doesn't fill the list, and it triggers on
        // its own when scrolling comes within two items of the end.
        waitHandlingAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        waitHandlingAdapter.loadMoreModule.isAutoLoadMore = true
        waitHandlingAdapter.loadMoreModule.preLoadNumber = 2
        waitHandlingAdapter.loadMoreModule.setOnLoadMoreListener {
            pageIndex++
            viewModel.getComplaintList(pageIndex, pageSize)
        }
        binding.recyclerView.adapter = waitHandlingAdapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            viewModel.onRefreshList(pageIndex, pageSize)
            // Blocks load-more while page 1 reloads, since a next-page request would change the
            // shared pageIndex that the refresh result is judged by.
            waitHandlingAdapter.loadMoreModule.isEnableLoadMore = false
        }
        viewModel.result.observe(viewLifecycleOwner) {
            // This also runs for load-more results, so the spinner stops whichever request
            // answered.
            binding.swipeRefreshLayout.isRefreshing = false
            if (it == null) {
                return@observe
            }
            if (!it.success) {
                it.msg?.toastMsg(requireContext())
                // A failed next page is marked so, and is asked for again on the retry.
                if (pageIndex > 1) {
                    pageIndex--
                    waitHandlingAdapter.loadMoreModule.loadMoreFail()
                }
            } else {
                try {
                    val pageInfo = it.data as PageInfo<ComplaintInfo>
                    // Page 1 comes from the first load or a refresh and replaces the list; later
                    // pages are appended.
                    if (pageIndex == 1) {
                        waitHandlingAdapter.setList(pageInfo.list)
                    } else {
                        waitHandlingAdapter.addData(pageInfo.list)
                    }
                    // All pages loaded once the requested items reach the total
                    if (pageIndex * pageSize >= pageInfo.total) {
                        waitHandlingAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        waitHandlingAdapter.loadMoreModule.loadMoreComplete()
                    }
                } catch (ex: Exception) {
                    LogUtils.e(msg = ex.toString())
                }
            }
        }
        viewModel.onRefreshList(pageIndex, pageSize)
        waitHandlingAdapter.setOnItemClickListener { _, _, position ->
            ComplaintDetailActivity.open(
                requireContext(),
                waitHandlingAdapter.getItem(position).orderId
            )
        }
        return binding.root
    }
}
