/*
 * Shows one driver's details and four document images passed in by the launching intent, and lets
 * a reviewer approve or reject that driver. open stores the DriverInfo under
 * BaseActivity.INTENT_DATA, and onCreate reads it back, fills the text views and loads the images
 * with Glide. An image tap opens a preview of that image's URL, and the pass and refuse buttons
 * call processDriverInfo with true or false. That method shows a dialog and sends the review on
 * the IO dispatcher. It then dismisses the dialog and toasts either the server message or the
 * exception message on the main thread.
 */
package cn.cydarel.edriver.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.DriverInfo
import cn.cydarel.edriver.data.model.DriverInfoReview
import cn.cydarel.edriver.databinding.ActivityDriverDetailBinding

import com.bumptech.glide.Glide
import com.common.frameworklib.util.toastMsg

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DriverDetailActivity : Hilt_DriverDetailActivity() {

    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: ActivityDriverDetailBinding

    companion object {
        fun open(context: Context, driverInfo: DriverInfo) {
            val intent = Intent(context, DriverDetailActivity::class.java)
            intent.putExtra(BaseActivity.INTENT_DATA, driverInfo)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_detail)

        // If the extra is missing, driverInfo is null, so the views get null text and null loads,
        // and every click handler below does nothing.
        val driverInfo = intent.getParcelableExtra<DriverInfo>(BaseActivity.INTENT_DATA)

        Glide.with(this).asBitmap().load(driverInfo?.taxiLicense)
            .into(binding.yyzIv)
        Glide.with(this).asBitmap().load(driverInfo?.vehicleLicence)
            .into(binding.xszIv)
        Glide.with(this).asBitmap().load(driverInfo?.monitoringCard)
            .into(binding.jdkIv)
        Glide.with(this).asBitmap().load(driverInfo?.groupPhoto)
            .into(binding.rchyIv)

        binding.name.text = driverInfo?.driverName
        binding.carNum.text = driverInfo?.licensePlate
        binding.carTeam.text = driverInfo?.fleetName


        // The preview opens only when that image's URL is non-null.
        binding.yyzIv.setOnClickListener {
            driverInfo?.taxiLicense?.let { it1 -> showPreView(it1) }
        }

        binding.xszIv.setOnClickListener {
            driverInfo?.vehicleLicence?.let { it1 -> showPreView(it1) }
        }

        binding.jdkIv.setOnClickListener {
            driverInfo?.monitoringCard?.let { it1 -> showPreView(it1) }
        }

        binding.rchyIv.setOnClickListener {
            driverInfo?.groupPhoto?.let { it1 -> showPreView(it1) }
        }

        binding.refuse.setOnClickListener {
            driverInfo?.let { processDriverInfo(it.driverId.toString(), false) }
        }

        binding.pass.setOnClickListener {
            driverInfo?.let { processDriverInfo(it.driverId.toString(), true) }
        }
    }


    private fun processDriverInfo(id: String, processResult: Boolean) {
        showDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            // try is used as an expression: the catch branch returns from the coroutine, so result
            // is reached only after a successful call.
            val result = try {
                apiService.processDriverInfo(DriverInfoReview(id, processResult))
            } catch (e: Exception) {
                cancelDialog()
                withContext(Dispatchers.Main) {
                    e.message.toastMsg(this@DriverDetailActivity)
                }
                return@launch
            }
            cancelDialog()
            withContext(Dispatchers.Main) {
                // The server message is shown whatever the response code, and the activity stays
                // open after the review.
                result.msg.toastMsg(this@DriverDetailActivity)
            }
        }

    }


}
