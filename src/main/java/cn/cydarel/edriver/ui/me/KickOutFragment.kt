/*
 * Shows a paged list of drivers for the phone held by the host CarTeamManagerActivity, with
 * swipe-to-refresh and automatic load-more. The fragment keeps the current page in pageIndex and
 * asks KickOutViewModel for that page. It reacts to carTeamInfo by replacing or appending rows,
 * while loadComplete only stops the refresh spinner. pageIndex must be set before each request,
 * because the observer reads it to choose between replacing and appending.
 */
package cn.cydarel.edriver.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.cydarel.edriver.adapter.KickOutAdapter
import cn.cydarel.edriver.databinding.FragmentKickOutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KickOutFragment: Hilt_KickOutFragment() {

    private lateinit var binding: FragmentKickOutBinding

    private val viewModel: KickOutViewModel by viewModels()

    /**
     * Pages start at 1, and the observer treats page 1 as a full replacement of the list.
     */
    private var pageIndex: Int = 1
    private val pageSize: Int = 20

    companion object {
        fun newInstance() = KickOutFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKickOutBinding.inflate(inflater,container, false)
        val adapter = KickOutAdapter()
        // Load-more stays off until the list fills the screen, then fires by itself once two rows
        // remain before the end.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.preLoadNumber = 2
        // The host activity must be CarTeamManagerActivity, or this cast throws.
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Incrementing before the request makes the observer see a page above 1 and append the
            // result.
            pageIndex++
            viewModel.getDriverList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())

        }
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            viewModel.onRefreshList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())
            // Load-more is turned off while the refresh reloads page 1.
            adapter.loadMoreModule.isEnableLoadMore = false

        }

        viewModel.loadComplete.observe(viewLifecycleOwner) {
            if(it) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        viewModel.getDriverList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())
        viewModel.carTeamInfo.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            if(pageIndex == 1) {
                adapter.setList(it.list)
            } else {
                adapter.addData(it.list)
            }
            // With pageSize 20 and total 45, page 2 gives 40 < 45, so more may load. Page 3 gives
            // 60 >= 45, so load-more ends.
            if((pageIndex * pageSize) >= it.total) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }

        viewModel.onRefreshList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())

        return binding.root
    }

    /**
     * Restarts from page 1 with the given phone, so the observer replaces the whole list.
     */
    fun search(phone: String) {
        pageIndex = 1
        viewModel.onRefreshList(pageIndex, pageSize, phone)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
