/*
 * Shows a paged list of violation records with fleet head counts, and lets the user set or lift a
 * stop-order period on a row through a bottom dialog. The activity holds the paging state
 * (pageIndex, pageSize, carNumber). Load-more, pull-to-refresh and search each change that state
 * and then call the view model. When the result LiveData comes back, it is read against the same
 * pageIndex to decide whether to replace or append and whether more pages remain. A successful
 * stop-order update closes the dialog, reloads page one and calls getTeamBasic.
 */
package cn.cydarel.edriver.ui.me

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.ViolationAdapter
import cn.cydarel.edriver.data.model.StopOrderStateInfo
import cn.cydarel.edriver.databinding.ActivityViolationBinding
import cn.cydarel.edriver.databinding.StopOrderDialogBinding
import com.common.frameworklib.util.toastMsg
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViolationActivity : Hilt_ViolationActivity() {

    private val viewModel by viewModels<ViolationViewModel>()
    private val pageSize = 20
    /**
     * 1-based page of the latest request; the result observer relies on it still matching when
     * data arrives.
     */
    private var pageIndex = 1
    // The plate filter of the pages shown: set by a search, dropped by a refresh.
    private var carNumber = ""
    private lateinit var binding: ActivityViolationBinding
    /**
     * Only the most recently opened stop-order dialog, kept so the result observer and onDestroy
     * can close it.
     */
    private var dialog: Dialog? = null

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ViolationActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_violation)
        subscribeUI()
    }

    private fun subscribeUI() {
        val adapter = ViolationAdapter()
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.isAutoLoadMore = true //自动加载
        adapter.loadMoreModule.preLoadNumber = 2       //预加载
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page number is advanced before the request, so the result observer sees it as a
            // later page and appends.
            pageIndex++
            viewModel.getViolationList(pageIndex, pageSize, carNumber)
        }
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { //刷新
            pageIndex = 1
            carNumber = ""
            viewModel.onRefreshList(pageIndex, pageSize)
            // Load-more is switched off while page one reloads, so the two requests don't overlap.
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        // The clicked position is captured here and used later by both buttons to look up the row
        // id.
        adapter.setOnItemClickListener { _, _, position ->
            val stopOrderDialogBinding = StopOrderDialogBinding.inflate(layoutInflater)
            stopOrderDialogBinding.countView.setHintMarkText("请输入备注")
            dialog = MaterialAlertDialogBuilder(this, R.style.LoadingDialogStyle)
                .setView(stopOrderDialogBinding.root)
                .setBackground(AppCompatResources.getDrawable(this,R.drawable.shape_transparent_bg))
                .setCancelable(false)
                .show()
            // Full width at the bottom of the screen with no window background, giving a
            // bottom-sheet look.
            dialog!!.window?.apply {
                this.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                this.setBackgroundDrawable(null)
                this.setGravity(Gravity.BOTTOM)
            }
            stopOrderDialogBinding.btnCancel.setOnClickListener {
                dialog?.cancel()
            }
            stopOrderDialogBinding.btnOk.setOnClickListener {
                if (stopOrderDialogBinding.stopOrder.text.toString().isEmpty()) {
                    toastMsg("请输入停单天数", this)
                    return@setOnClickListener
                }
                showDialog()
                // The typed text is sent as a whole number of stop days for this row's id.
                viewModel.updateStopOrderState(StopOrderStateInfo(adapter.getItem(position).id, stopOrderDialogBinding.stopOrder.text.toString().toInt()))
            }
            stopOrderDialogBinding.btnRelease.setOnClickListener {
                showDialog()
                // Releasing sends 0 days for the same row.
                viewModel.updateStopOrderState(StopOrderStateInfo(adapter.getItem(position).id, 0))
            }
        }
        // On failure only the message is shown and the stop-order dialog stays open, so the user
        // can retry.
        viewModel.stopOrderStateResult.observe(this) {
            cancelDialog()
            it.msg?.let { it1 -> toastMsg(it1, this) }
            if (it.success) {
                dialog?.cancel()
                refreshList()
            }
        }
        viewModel.loadComplete.observe(this) {
            if (it) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        viewModel.result.observe(this) { it ->
            if (it == null) {
                return@observe
            }
            if (pageIndex == 1) {
                adapter.setList(it.list)
            } else {
                adapter.addData(it.list)
            }
            // Example with pageSize 20 and total 45: page 2 gives 40 < 45, so more can load; page
            // 3 gives 60 ≥ 45, so loading ends.
            if (pageIndex * pageSize >= it.total) {
                adapter.loadMoreModule.loadMoreEnd() //全部加载结束
            } else {
                adapter.loadMoreModule.loadMoreComplete() //本次加载结束
            }
        }
        // The first page is requested only after the list observers are registered.
        viewModel.onRefreshList(pageIndex, pageSize)
        viewModel.basicData.observe(this) {
            binding.carTeamNumber.text = buildSpannedString {
                append("车队总人数")
                append("\n")
                // Only the total count is drawn at double size; a null payload shows the text
                // "null".
                inSpans(RelativeSizeSpan(2.0f)) {
                    append(it?.totalCount.toString())
                }
            }
            binding.stopOrderNumber.text = buildSpannedString {
                append("停单人数")
                append("\n")
                append(it?.stopOrderCount.toString())
            }
            binding.quitNumber.text = buildSpannedString {
                append("正常人数")
                append("\n")
                append(it?.normalCount.toString())
            }
        }
        binding.btnSearch.setOnClickListener {
            pageIndex = 1
            carNumber = binding.editQuery.text.toString()
            // Later load-more pages reuse this plate, until a refresh clears it.
            viewModel.getViolationList(pageIndex, pageSize, carNumber)
        }
    }

    private fun refreshList() {
        // Same reset as pull-to-refresh, plus getTeamBasic.
        pageIndex = 1
        carNumber = ""
        viewModel.onRefreshList(pageIndex, pageSize)
        viewModel.getTeamBasic()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closes any dialog still showing so its window does not outlive the activity.
        dialog?.cancel()
    }
}
