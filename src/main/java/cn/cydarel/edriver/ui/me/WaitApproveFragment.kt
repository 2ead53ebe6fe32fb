/*
 * Shows a paged list of drivers from WaitApproveViewModel, filtered by the phone value held by the
 * hosting CarTeamManagerActivity. The activity must be a CarTeamManagerActivity, because each
 * request casts to it. pageIndex is state shared by the callbacks: refresh and search reset it to
 * 1, load-more increments it, and the carTeamInfo observer reads it to decide whether to replace
 * or append rows.
 */
package cn.cydarel.edriver.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.cydarel.edriver.adapter.WaitApproveAdapter
import cn.cydarel.edriver.databinding.FragmentWaitApproveBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaitApproveFragment: Hilt_WaitApproveFragment() {
    private lateinit var binding: FragmentWaitApproveBinding

    private val viewModel: WaitApproveViewModel by viewModels()

    companion object {
        fun newInstance() = WaitApproveFragment()
    }

    /**
     * 1-based page number; it must match the page last requested so the observer below treats the
     * response correctly.
     */
    private var pageIndex = 1
    private val pageSize = 20
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentWaitApproveBinding.inflate(inflater, container, false)

        val adapter = WaitApproveAdapter()

        adapter.loadMoreModule.apply {
            isEnableLoadMoreIfNotFullPage = false
            isAutoLoadMore = true
            preLoadNumber = 2
            setOnLoadMoreListener {
                // Incremented before the request so that the response is appended rather than
                // replacing the list.
                pageIndex++
                viewModel.getDriverList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())
            }
        }

        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            viewModel.onRefreshList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())
            adapter.loadMoreModule.isEnableLoadMore = false
        }

        // loadComplete is posted after every request, including failed ones, so the refresh
        // spinner always stops.
        viewModel.loadComplete.observe(viewLifecycleOwner) {
            if(it) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        viewModel.getDriverList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())

        viewModel.carTeamInfo.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Page 1 replaces the whole list, and any later page appends to it.
            if(pageIndex == 1) {
                adapter.setList(it.list)
            } else {
                adapter.addData(it.list)
            }
            // With pageSize 20 and total 45, page 2 gives 40 < 45, so more can load; page 3 gives
            // 60 ≥ 45, so load-more ends.
            if(pageIndex*pageSize >= it.total) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }

        viewModel.onRefreshList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())

        adapter.setOnItemClickListener { _, view, position ->
            DriverDetailActivity.open(requireContext(), adapter.getItem(position))
        }

        return binding.root
    }

    /**
     * Uses the given phone instead of the activity's value, and resets to page 1 so the results
     * replace the list.
     */
    fun search(phone: String) {
        pageIndex = 1
        viewModel.getDriverList(pageIndex, pageSize, phone)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
