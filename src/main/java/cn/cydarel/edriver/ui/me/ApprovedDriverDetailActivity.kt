/*
 * Shows one approved driver's record passed in through an Intent and lets a manager change it.
 * onCreate fills four document photos and the name, plate, points, invite count and expiry date
 * once, then wires click handlers to edit dialogs or server calls. Each server action runs the
 * same way: showDialog on the main thread, a request through apiService on Dispatchers.IO inside
 * lifecycleScope, then back on Main to call cancelDialog and toast the server or exception
 * message. Points and expiry change on screen only when the response code is 0. The dialog field
 * keeps the latest points or kick-out dialog so a finished kick-out and onDestroy can close it.
 */
package cn.cydarel.edriver.ui.me

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.DriverInfo
import cn.cydarel.edriver.data.model.KickOutInfo
import cn.cydarel.edriver.data.model.RoleInfo
import cn.cydarel.edriver.data.model.UpdatePointInfo
import cn.cydarel.edriver.data.model.VipExpirationDate
import cn.cydarel.edriver.databinding.ActivityApprovedDriverDetailBinding
import cn.cydarel.edriver.databinding.ComplaintResultDialogBinding
import cn.cydarel.edriver.databinding.DialogEditTextBinding
import com.bumptech.glide.Glide
import com.common.frameworklib.util.DateUtils
import com.common.frameworklib.util.toastMsg
import com.common.frameworklib.view.wheelview.dialog.DateTimeWheelDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects apiService during super.onCreate, so the field is only usable after that call in
 * onCreate.
 */
@AndroidEntryPoint
class ApprovedDriverDetailActivity : Hilt_ApprovedDriverDetailActivity() {

    @Inject
    lateinit var apiService: ApiService

    companion object {
        /**
         * Entry point for this screen; the DriverInfo goes in as a Parcelable extra under
         * INTENT_DATA, the same key onCreate reads back.
         */
        fun open(context: Context, driverInfo: DriverInfo) {
            val intent = Intent(context, ApprovedDriverDetailActivity::class.java)
            intent.putExtra(INTENT_DATA, driverInfo)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityApprovedDriverDetailBinding
    /**
     * Holds only the most recently built dialog, which is replaced each time the points or
     * kick-out dialog opens; the kick-out confirmation is never stored here.
     */
    private var dialog: Dialog? = null
    /**
     * May be null if the extra is missing, in which case every field below is filled through safe
     * calls and each server action skips its request.
     */
    private var driverInfo: DriverInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approved_driver_detail)
        driverInfo = intent.getParcelableExtra(INTENT_DATA)
        Glide.with(this).asBitmap().load(driverInfo?.taxiLicense).into(binding.yyzIv)
        Glide.with(this).asBitmap().load(driverInfo?.vehicleLicence).into(binding.xszIv)
        Glide.with(this).asBitmap().load(driverInfo?.monitoringCard).into(binding.jdkIv)
        Glide.with(this).asBitmap().load(driverInfo?.groupPhoto).into(binding.rchyIv)
        binding.name.setText(driverInfo?.driverName)
        binding.carNum.setText(driverInfo?.licensePlate)
        // A string template turns a null amount into the text "null", which updatePoints later
        // fails to parse and so leaves unchanged.
        binding.points.setText("${driverInfo?.amount}")
        binding.expandNumber.setText("${driverInfo?.inviteNum}")
        binding.expiresDate.setText(driverInfo?.expirationDate)

        binding.yyzIv.setOnClickListener {
            // Tapping a photo opens a preview only when that image value is non-null.
            driverInfo?.taxiLicense?.let { image -> showPreView(image) }

        }
        binding.xszIv.setOnClickListener {
            driverInfo?.vehicleLicence?.let { image -> showPreView(image) }
        }
        binding.jdkIv.setOnClickListener {
            driverInfo?.monitoringCard?.let { image -> showPreView(image) }
        }
        binding.rchyIv.setOnClickListener {
            driverInfo?.groupPhoto?.let { image -> showPreView(image) }
        }

        // Add and subtract share one input layout and differ only in title and the symbol passed
        // to updatePoints: 1 for add, 2 for subtract.
        binding.addPoints.setOnClickListener {
            val addPointBinding = DialogEditTextBinding.inflate(
                layoutInflater
            )
            addPointBinding.textInputLayout.hint = "只能输入整数"
            dialog = MaterialAlertDialogBuilder(this@ApprovedDriverDetailActivity)
                .setTitle("加分")
                .setView(addPointBinding.root)
                .setPositiveButton("确定") { _, _ ->
                    updatePoints(addPointBinding.text1.text.toString(), 1)
                }
                .show()
        }

        binding.subPoints.setOnClickListener {
            val subPointBinding = DialogEditTextBinding.inflate(
                layoutInflater
            )
            subPointBinding.textInputLayout.hint = "只能输入整数"
            dialog = MaterialAlertDialogBuilder(this@ApprovedDriverDetailActivity)
                .setTitle("减分")
                .setView(subPointBinding.root)
                .setPositiveButton("确定") { _, _ ->
                    updatePoints(subPointBinding.text1.text.toString(), 2)
                }
                .show()
        }

        // The wheel allows dates from 1900-1-1 to 2900-1-1, starts at 2020-1-1 rather than the
        // current expiry, and shows year, month and day only.
        binding.expiresDate.setOnClickListener {
            val wheelDialog = DateTimeWheelDialog(this)
            wheelDialog.show()
            wheelDialog.setDateArea(
                DateUtils.string2Date("1900-1-1", DateUtils.dfYMD),
                DateUtils.string2Date("2900-1-1", DateUtils.dfYMD),
                true
            )
            wheelDialog.updateSelectedDate(
                DateUtils.string2Date("2020-1-1", DateUtils.dfYMD)
            )
            wheelDialog.configShowUI(DateTimeWheelDialog.SHOW_YEAR_MONTH_DAY)
            // The picked date goes straight to updateExpirationDate; the screen text changes only
            // after the server accepts it.
            wheelDialog.setOKButton("确定") { _, date ->
                updateExpirationDate(date!!)
                false
            }
        }

        binding.orderDetail.setOnClickListener {
            // Inside run, driverId is the DriverInfo's own property; nothing opens when driverInfo
            // is null.
            driverInfo?.run {
                IncomeActivity.open(this@ApprovedDriverDetailActivity, driverId)
            }
        }
        // Demotion and upgrade share roleManager, sending isManager false and true respectively.
        binding.demotion.setOnClickListener {
            roleManager(false)
        }
        binding.kickOut.setOnClickListener {
            showBottomDialog()
        }
        binding.upgrade.setOnClickListener {
            roleManager(true)
        }
    }

    /**
     * Builds the kick-out sheet: a reason is required before a confirmation dialog appears, and
     * only confirming that dialog calls kickOut with the typed reason.
     */
    private fun showBottomDialog() {
        val complaintResultDialogBinding = ComplaintResultDialogBinding.inflate(layoutInflater)
        complaintResultDialogBinding.countView.setHintMarkText("请输入踢出车队原因")
        // setCancelable(false) means the sheet can only be closed by btnCancel, a finished
        // kick-out or onDestroy.
        dialog =
            MaterialAlertDialogBuilder(this@ApprovedDriverDetailActivity, R.style.LoadingDialogStyle)
                .setView(complaintResultDialogBinding.root)
                .setBackground(
                    AppCompatResources.getDrawable(
                        this@ApprovedDriverDetailActivity,
                        R.drawable.shape_transparent_bg
                    )
                )
                .setCancelable(false)
                .show()
        // Window settings are applied after show() so the window exists; the sheet then spans the
        // full width and sits at the bottom of the screen.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(null)
            setGravity(Gravity.BOTTOM)
        }

        complaintResultDialogBinding.btnCancel.setOnClickListener {
            dialog?.cancel()
        }
        complaintResultDialogBinding.btnOk.setOnClickListener {
            if (complaintResultDialogBinding.countView.getRemarkText().isEmpty()) {
                toastMsg("请输入踢出车队原因", this@ApprovedDriverDetailActivity)
                return@setOnClickListener
            }
            // The sheet stays in the dialog field, so btnCancel and a finished kick-out close it;
            // the confirmation closes itself on either button.
            MaterialAlertDialogBuilder(this@ApprovedDriverDetailActivity)
                .setTitle("提示")
                .setMessage("确定要踢出此人？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    kickOut(complaintResultDialogBinding.countView.getRemarkText())
                }.show()
        }
    }

    /**
     * Sends the new expiry as a string in DateUtils.dfYMD format and, on code 0, shows that same
     * string in expiresDate.
     */
    private fun updateExpirationDate(date: Date) {
        showDialog()
        val dateStr = DateUtils.date2String(date, DateUtils.dfYMD)
        lifecycleScope.launch(Dispatchers.IO) {
            driverInfo?.let {
                // The catch branch leaves the let block, so response is only used after a
                // successful request.
                val response = try {
                    apiService.updateExpirationDate(
                        VipExpirationDate(
                            driverId = it.driverId,
                            expirationDate = dateStr
                        )
                    )
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        cancelDialog()
                        toastMsg(e.message, this@ApprovedDriverDetailActivity)
                    }
                    return@let
                }
                withContext(Dispatchers.Main) {
                    cancelDialog()
                    toastMsg(response.msg, this@ApprovedDriverDetailActivity)
                    if (response.code == 0) {
                        binding.expiresDate.setText(dateStr)
                    }
                }
            }
        }
    }

    /**
     * Changes the driver's points by the typed amount, then updates the shown total locally
     * instead of reloading it.
     */
    private fun updatePoints(points: String, type: Int) {
        // Empty input is rejected before any request or progress display is started.
        if (points.isEmpty()) {
            toastMsg("请输入积分", this@ApprovedDriverDetailActivity)
            return
        }
        showDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            driverInfo?.let {
                val response = try {
                    // points.toInt() runs inside this try, so non-integer input such as "1.5"
                    // lands in the catch and is reported as an error toast, with no request sent.
                    apiService.updatePoint(
                        UpdatePointInfo(
                            driverId = it.driverId,
                            point = points.toInt(),
                            symbol = type
                        )
                    )
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        cancelDialog()
                        toastMsg(e.message, this@ApprovedDriverDetailActivity)
                    }
                    return@let
                }
                withContext(Dispatchers.Main) {
                    cancelDialog()
                    toastMsg(response.msg, this@ApprovedDriverDetailActivity)
                    if (response.code == 0) {
                        try {
                            // Example: shown "10" with type 1 and input "5" becomes "15"; with
                            // type 2 and input "3" it becomes "7".
                            val p = if (type == 1) {
                                binding.points.text.toString()
                                    .toInt() + points.toInt()
                            } else {
                                binding.points.text.toString()
                                    .toInt() - points.toInt()
                            }
                            binding.points.setText(p.toString())
                        } catch (ex: Exception) {
                            // shown points are not a number; leave them as they are
                        }

                    }
                }
            }
        }
    }

    /**
     * Only toasts the server message; nothing on this screen changes, whatever the response code.
     */
    private fun roleManager(isAdmin: Boolean) {
        showDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            driverInfo?.let {
                val response = try {
                    apiService.roleManager(
                        RoleInfo(
                            driverId = it.driverId,
                            isManager = isAdmin
                        )
                    )
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        cancelDialog()
                        toastMsg(e.message, this@ApprovedDriverDetailActivity)
                    }
                    return@let
                }
                withContext(Dispatchers.Main) {
                    cancelDialog()
                    toastMsg(response.msg, this@ApprovedDriverDetailActivity)
                }
            }
        }
    }

    /**
     * Sends the reason entered in the sheet; after the response, whatever its code, the loading
     * state and the stored sheet are closed and the activity finishes.
     */
    private fun kickOut(reason: String) {
        showDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            driverInfo?.let {
                val response = try {
                    apiService.kickOut(
                        KickOutInfo(
                            driverId = it.driverId,
                            reason
                        )
                    )
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        cancelDialog()
                        toastMsg(e.message, this@ApprovedDriverDetailActivity)
                    }
                    return@let
                }

                withContext(Dispatchers.Main) {
                    cancelDialog()
                    // dialog here is the kick-out sheet stored by showBottomDialog, since opening
                    // it replaced any earlier dialog.
                    dialog?.cancel()
                    toastMsg(response.msg, this@ApprovedDriverDetailActivity)
                    this@ApprovedDriverDetailActivity.finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the last stored dialog so it does not outlive the activity.
        dialog?.cancel()
    }
}
