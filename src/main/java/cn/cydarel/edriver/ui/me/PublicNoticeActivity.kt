/*
 * Lets the user write a public notice of at most 50 characters and submit it. A tap on submit
 * shows a loading dialog and sends a NoticeInfo on an IO coroutine tied to the activity lifecycle.
 * A server reply goes through the result LiveData, whose observer closes the dialog and shows the
 * reply's message. A thrown exception skips result and is handled in place on the main thread.
 * Only a reply with code 0 broadcasts success through LiveDataBus and closes the screen.
 */
package cn.cydarel.edriver.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import cn.cydarel.edriver.R
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.HttpResult
import cn.cydarel.edriver.data.model.NoticeInfo
import cn.cydarel.edriver.databinding.ActivityPublicNoticeBinding
import cn.cydarel.edriver.util.LiveDataBus

import com.common.frameworklib.util.toastMsg
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PublicNoticeActivity : Hilt_PublicNoticeActivity() {
    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: ActivityPublicNoticeBinding

    /**
     * Holds the last loading dialog shown, so both the error path and the result observer can
     * cancel it.
     */
    private var dialog: AlertDialog? = null

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, PublicNoticeActivity::class.java))
        }
    }

    /**
     * Public LiveData: postValue from the IO coroutine hands the reply to the observer on the main
     * thread while the activity is active.
     */
    val result = MutableLiveData<HttpResult<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_notice)
        binding.countView.setMaxInputLength(50)
        binding.submit.setOnClickListener {
            // Each tap builds a new dialog that the user cannot cancel, so it stays until the
            // request ends.
            dialog = MaterialAlertDialogBuilder(this, R.style.LoadingDialogStyle)
                .setView(R.layout.view_loading)
                .setBackground(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.shape_transparent_bg
                    )
                )
                .setCancelable(false)
                .show()
            lifecycleScope.launch(Dispatchers.IO) {
                val remark = binding.countView.getRemarkText()
                val notice = NoticeInfo(remark)
                try {
                    result.postValue(apiService.publicNotice(notice))
                } catch (e: Exception) {
                    // Switches to Main because the dialog and the toast touch the UI; result is
                    // not posted here, so the observer never sees failures.
                    withContext(Dispatchers.Main) {
                        dialog?.cancel()
                        toastMsg(e.message, this@PublicNoticeActivity)
                    }
                }
            }
        }
        // Runs for every posted result: it toasts the server message, and only on code 0 clears
        // the input, notifies listeners and closes the screen.
        result.observe(this) {
            dialog?.cancel()
            toastMsg(it.msg, this)
            if (it.code == 0) {
                binding.countView.setMark("")
                // Other screens can listen on this key to react once the notice has been sent.
                LiveDataBus.get().with("public_notice_success", Boolean::class.java).postValue(true)
                finish()
            }
        }
    }
}
