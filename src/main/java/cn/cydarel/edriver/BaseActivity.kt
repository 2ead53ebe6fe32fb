package cn.cydarel.edriver

import android.app.Dialog
import android.content.Intent

import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.qc.BasePreviewActivity

import com.core.ui.dialog.LoadingDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Base of the app's screens: the injected ApiService, the intent keys and a loading dialog.
 * Subclasses' Hilt_ classes override inject() with their own injector.
 */
@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var api: ApiService

    private var loadingDialog: Dialog? = null

    /** Size that picture previews are decoded to: the screen's. */
    val width: Int
        get() = resources.displayMetrics.widthPixels
    val height: Int
        get() = resources.displayMetrics.heightPixels

    /** The authority of the app's FileProvider (manifest). */
    val fileProviderFullName: String
        get() = "$packageName.fileprovider"

    companion object {
        const val INTENT_DATA = "intent_data"
        const val INTENT_TYPE = "intent_type"

        // Certificate photo slots: taken with the camera screen ...
        const val REQUEST_YYZ = 1
        const val REQUEST_JDK = 2
        const val REQUEST_XCZ = 3
        const val REQUEST_RCHZ = 4

        // ... or picked from the album (these are also the album's request codes).
        const val SELECT_PICK_YYZ = 11
        const val SELECT_PICK_JDK = 12
        const val SELECT_PICK_XCZ = 13
        const val SELECT_PICK_RCHZ = 14
    }

    /**
     * Shows the loading dialog, creating it on first use.
     */
    fun showDialog() {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog.createLoadingDialog(this).also { loadingDialog = it }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun cancelDialog() {
        loadingDialog?.dismiss()
    }

    /** Shows a picture by its URL full screen, as TabPictureView's preview does. */
    fun showPreView(url: String) {
        startActivity(Intent(this, BasePreviewActivity::class.java).putExtra(BasePreviewActivity.INTENT_URL, url))
    }

    override fun onDestroy() {
        cancelDialog()
        super.onDestroy()
    }
}
