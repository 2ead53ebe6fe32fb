/*
 * Shows a paged list of complaints that loads 20 at a time through HandledViewModel, adds pages as
 * the user scrolls and restarts at page 1 on pull-to-refresh. pageIndex is the only page cursor.
 * The load-more and refresh listeners move it before they request data, and the one result
 * observer reads it to choose between replacing and appending rows. A failed page moves the cursor
 * back, and a success ends or goes on paging by comparing pages read with the server's total.
 * Tapping a row opens that complaint's detail screen.
 */
package cn.cydarel.edriver.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.cydarel.edriver.adapter.HandlingAdapter
import cn.cydarel.edriver.data.model.ComplaintInfo
import cn.cydarel.edriver.data.model.PageInfo
import cn.cydarel.edriver.databinding.FragmentHandledBinding
import cn.cydarel.edriver.ui.login.RequestResult
import com.common.frameworklib.util.toastMsg
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HandledFragment : Hilt_HandledFragment() {

    private lateinit var binding: FragmentHandledBinding

    private val viewModel: HandledViewModel by viewModels()

    /**
     * One-based page cursor shared by the listeners and the observer; it must be set before each
     * request, because the observer reads it only when the answer arrives.
     */
    private var pageIndex = 1
    private val pageSize = 20

    companion object {
        fun newInstance() = HandledFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHandledBinding.inflate(inflater, container, false)
        val adapter = HandlingAdapter()
        adapter.apply {
            binding.recyclerView.adapter = this
            // No load-more is triggered while the rows don't fill the screen; once they do, it
            // fires when scrolling comes within two items of the end.
            adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            adapter.loadMoreModule.isAutoLoadMore = true
            adapter.loadMoreModule.preLoadNumber = 2
            adapter.loadMoreModule.setOnLoadMoreListener {
                pageIndex++
                viewModel.getComplaintList(pageIndex, pageSize)
            }
        }
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            viewModel.onRefreshList(pageIndex, pageSize)
            // Load-more is paused during a refresh so a scroll cannot raise pageIndex above 1
            // before page 1 comes back.
            adapter.loadMoreModule.isEnableLoadMore = false
        }

        viewModel.getComplaintList(pageIndex, pageSize)

        viewModel.result.observe(viewLifecycleOwner) { it: RequestResult? ->
            binding.swipeRefreshLayout.isRefreshing = false
            it ?: return@observe
            if (!it.success) {
                it.msg?.toastMsg(requireContext())
                // A failed next page is marked so, and is asked for again on the retry.
                if (pageIndex > 1) {
                    pageIndex--
                    adapter.loadMoreModule.loadMoreFail()
                }
                return@observe
            }
            try {
                val pageInfo = (it.data as PageInfo<ComplaintInfo>)
                if (pageIndex == 1) {
                    adapter.setList(pageInfo.list)
                } else {
                    adapter.addData(pageInfo.list)
                }
                // Paging ends once the pages read cover the total: with a total of 55, page 2
                // gives 40, so loading goes on, and page 3 gives 60, so it ends.
                if (pageIndex * pageSize >= pageInfo.total) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            } catch (e: Exception) {
            }
        }

        viewModel.onRefreshList(pageIndex, pageSize)

        adapter.setOnItemClickListener { _, _, position ->
            ComplaintDetailActivity.open(requireContext(), adapter.getItem(position).orderId, "handed")
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
