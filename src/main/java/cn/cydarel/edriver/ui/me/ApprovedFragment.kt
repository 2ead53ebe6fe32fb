/*
 * Shows a paged list of approved drivers with pull-to-refresh and automatic load-more, filtered by
 * the phone held by CarTeamManagerActivity. Scrolling and refreshing set pageIndex and ask
 * ApprovedViewModel for that page. The carTeamInfo observer then replaces or appends rows and sets
 * the load-more state, so pageIndex must match the page being answered.
 */
package cn.cydarel.edriver.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.cydarel.edriver.adapter.ApprovedAdapter
import cn.cydarel.edriver.databinding.FragmentApprovedBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApprovedFragment : Hilt_ApprovedFragment() {

    private val viewModel: ApprovedViewModel by viewModels()

    private var pageIndex = 1

    private val pageSize = 20

    private lateinit var binding: FragmentApprovedBinding

    companion object {
        fun newInstance() = ApprovedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApprovedBinding.inflate(inflater,container,false)
        val adapter = ApprovedAdapter()
        // Load-more stays off while the rows don't fill the screen, and fires two items before the
        // end.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.preLoadNumber = 2
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Raised before the request so the observer appends the answer.
            pageIndex++
            viewModel.getDriverList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())
        }

        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.run {
            setOnRefreshListener {
                // Page one makes the observer replace the list rather than append to it.
                pageIndex = 1
                viewModel.onRefreshList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())
                adapter.loadMoreModule.isEnableLoadMore = false
            }
        }

        // The view model posts true after every request, success or not, so the spinner always
        // stops.
        viewModel.loadComplete.observe(viewLifecycleOwner) {
            if (it) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        viewModel.getDriverList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())

        viewModel.carTeamInfo.observe(viewLifecycleOwner) {
            if (it == null) {
                // A failed next page is marked so, and is asked for again on the retry.
                if (pageIndex > 1) {
                    pageIndex--
                    adapter.loadMoreModule.loadMoreFail()
                }
                return@observe
            }
            if (pageIndex == 1) adapter.setList(it.list) else adapter.addData(it.list)
            // All pages loaded once the requested range covers the total count
            if (pageIndex * pageSize >= it.total) {
                // With pageSize 20 and total 45, page 2 covers 40, so more is offered; page 3
                // covers 60 and ends the list.
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        viewModel.onRefreshList(pageIndex, pageSize, (activity as CarTeamManagerActivity).phone.value.toString())

        adapter.setOnItemClickListener { _, _, position ->
            ApprovedDriverDetailActivity.open(requireContext(), adapter.getItem(position))
        }

        return binding.root
    }


    /**
     * Restarts at page one with the given phone instead of the activity's, so the answer replaces
     * the list.
     */
    fun search(phone: String) {
        pageIndex = 1
        viewModel.getDriverList(pageIndex, pageSize, phone)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
