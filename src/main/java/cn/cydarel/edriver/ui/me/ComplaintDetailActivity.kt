/*
 * Shows one complaint and its order, and lets the user post a handling result for it. open passes
 * an order id and a type; onCreate asks the view model for the complaint and, on an IO coroutine,
 * asks api for the order, then fills the layout from each answer. The complaint observer keeps the
 * last good ComplaintInfo in data, which the handle dialog's OK button needs to build its request.
 * The result observer hides loading, toasts any message and, on success, closes the dialog and the
 * screen.
 */
package cn.cydarel.edriver.ui.me

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.OrderDetailAdapter
import cn.cydarel.edriver.data.model.ComplaintInfo
import cn.cydarel.edriver.data.model.ComplaintResultBody
import cn.cydarel.edriver.databinding.ActivityComplaintDetailBinding
import cn.cydarel.edriver.databinding.ComplaintResultDialogBinding
import com.common.frameworklib.util.CommonUtils
import com.common.frameworklib.util.toastMsg
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ComplaintDetailActivity : Hilt_ComplaintDetailActivity() {

    companion object {
        /**
         * type defaults to "wait_handing", but onCreate only checks for "handed", so any other
         * value leaves the handle button visible.
         */
        fun open(context: Context, orderId: String, type: String = "wait_handing") {
            val intent = Intent(context, ComplaintDetailActivity::class.java)
            intent.putExtra(BaseActivity.INTENT_DATA, orderId)
            intent.putExtra(BaseActivity.INTENT_TYPE, type)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityComplaintDetailBinding

    private val viewModel:ComplaintDetailViewModel by viewModels()

    /**
     * Assigned only when handle is clicked; the cancel button and the result observer both close
     * it.
     */
    private lateinit var dialog: Dialog

    /**
     * Null until the detail observer gets a successful ComplaintInfo.
     */
    private var data:ComplaintInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_detail)
        val id = intent.getStringExtra(BaseActivity.INTENT_DATA)
        val type = intent.getStringExtra(BaseActivity.INTENT_TYPE)
        // A missing type extra is null, which compares false, so the handle button stays shown.
        val handed = type == "handed"

        if(handed){
            binding.handle.visibility = View.GONE
        }

        // Only null is checked here, so an empty id still goes to the view model.
        if(null != id){
            viewModel.getComplaintDetail(id)
        }

        binding.driverComplaint.setOnClickListener {
        }


        val adapter=OrderDetailAdapter()
        binding.orderActionInfo.adapter=adapter
        binding.orderActionInfo.isNestedScrollingEnabled=false

        // id.toInt() throws on text such as "12a"; the catch below takes that too, so the order
        // fields stay empty.
        if(null != id && id.isNotEmpty()){
            lifecycleScope.launch (Dispatchers.IO){
                val detailResult = try {
                    api.getOrderDetail(id.toInt())
                } catch (e: Exception) {
                    // A failed request leaves the order fields empty, as a nonzero code does.
                    return@launch
                }
                if(detailResult.code == 0 ){
                    // The views are set on the main thread, which is why the result is moved off
                    // the IO dispatcher here.
                    withContext(Dispatchers.Main){
                        binding.orderTime.text = "订单时间：" + detailResult.data.orderTime
                        binding.orderState.text = detailResult.data.orderStatusDesc
                        binding.remark.text = "备注：" + detailResult.data.cancelReason
                        binding.passengerInfo.text = "${detailResult.data.passengerName} ${detailResult.data.passengerPhone}"
                        // Returning true marks the long press as handled after the passenger phone
                        // is copied.
                        binding.passengerInfo.setOnLongClickListener {
                            CommonUtils.copyText(this@ComplaintDetailActivity, detailResult.data.passengerPhone)
                            true
                        }
                        binding.startAddress.text = detailResult.data.startLoc
                        binding.endAddress.text = detailResult.data.endLoc
                        binding.distance.text = "全程：${detailResult.data.wholeDistance}公里"
                        binding.driverInfo.text = "${detailResult.data.driverName} ${detailResult.data.licensePlate} ${detailResult.data.driverPhone}"
                        binding.driverInfo.setOnClickListener {
                            CommonUtils.callPhone(this@ComplaintDetailActivity, detailResult.data.driverPhone)
                        }
                        // Nested scrolling is turned off above so this list moves with the page
                        // instead of scrolling on its own.
                        adapter.submitList(detailResult.data.operationItemList)
                    }
                }
            }
        }

        viewModel.detail.observe(this){
            if(it.success && it.data is ComplaintInfo){
                this.data = it.data
                // Review type 2 gets the negative label and cp icon; every other value, 0 or 1
                // included, gets the positive label and hp icon.
                if(it.data.passengerReviewType == 2){
                    binding.passengerComplaint.text = "差评"
                    binding.passengerComplaint.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.cp, 0, 0)
                }else{
                    binding.passengerComplaint.text = "好评"
                    binding.passengerComplaint.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hp, 0, 0)
                }

                if(it.data.driverReviewType == 2){
                    binding.driverComplaint.text = "差评"
                    binding.driverComplaint.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.cp, 0, 0)
                }else{
                    binding.driverComplaint.text = "好评"
                    binding.driverComplaint.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.hp, 0, 0)
                }

                binding.driverAppraise.setText(it.data.driverReview)

                binding.passengerAppraise.setText(it.data.passengerReview)

            }else{
                // Reached on failure or when data is not a ComplaintInfo; nothing is shown if msg
                // is null.
                it.msg?.let { it1 -> toastMsg(it1, this@ComplaintDetailActivity)  }
            }
        }

        viewModel.result.observe(this){
           // Hides the loading shown by the OK handler before the message appears.
           cancelDialog()
            it.msg?.let { it1 -> toastMsg(it1, this@ComplaintDetailActivity) }
            // On failure the dialog stays open, so the user can edit the remark and press OK
            // again.
            if(it.success){
                dialog.cancel()
                finish()
            }
        }

        binding.handle.setOnClickListener {
            // This local binding shadows the activity's one, so every binding below refers to the
            // dialog layout.
            val binding = ComplaintResultDialogBinding.inflate(layoutInflater)
            // Each click builds a new dialog and replaces the field, so later cancels act on the
            // newest one.
            dialog = MaterialAlertDialogBuilder(this, R.style.LoadingDialogStyle)
                .setView(binding.root)
                .setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.shape_transparent_bg
                    )
                )
                .setCancelable(false)
                .show()

            // Full width, content height, pinned to the bottom, with the window background removed
            // so only the layout's shape shows.
            dialog.window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(null)
                setGravity(Gravity.BOTTOM)
            }

            binding.btnCancel.setOnClickListener {
                dialog.cancel()
            }

            binding.btnOk.setOnClickListener {
                // Data is null until the detail observer gets a successful response; until then OK
                // sends no request and shows no loading.
                data?.apply {
                    showDialog()
                    // Sends the dialog's remark text with orderCode and reviewId, both read from
                    // data through apply.
                    viewModel.postComplaintResult(ComplaintResultBody(
                        binding.countView.remarkText,
                        orderCode,
                        reviewId
                    ))
                }
            }
        }

    }
}
