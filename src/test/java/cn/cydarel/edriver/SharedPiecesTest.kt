package cn.cydarel.edriver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import cn.cydarel.edriver.adapter.PassengerAdapter
import cn.cydarel.edriver.net.RetrofitHelper
import cn.cydarel.edriver.qc.BasePreviewActivity
import cn.cydarel.edriver.qc.MainUtil
import cn.cydarel.edriver.qc.NetImageView
import cn.cydarel.edriver.qc.TabPictureView
import cn.cydarel.edriver.ui.PermissionSettingActivity
import cn.cydarel.edriver.ui.certificate.CertificateUploadActivity
import cn.cydarel.edriver.ui.login.AccountPasswordActivity
import cn.cydarel.edriver.ui.me.PassengerInfoActivity

import com.common.frameworklib.mmkv.MMKVProxy
import com.common.frameworklib.view.CountDownTimerHelper
import com.common.frameworklib.view.LargeImageDialog
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.view.DraweeView

import java.time.Duration

import kotlinx.coroutines.runBlocking

import me.relex.photodraweeview.PhotoDraweeView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J24: the shared views, dialogs and helpers, each in a screen that uses it. */
class SharedPiecesTest : AppTest() {

    private fun settle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun tap(view: View, x: Float, y: Float) = tap({ view.dispatchTouchEvent(it) }, x, y)

    /** A touch at ([x], [y]) of the screen's window, as the system hands it to the activity. */
    private fun tap(screen: Activity, x: Float, y: Float) = tap({ screen.dispatchTouchEvent(it) }, x, y)

    private fun tap(dispatch: (MotionEvent) -> Unit, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        dispatch(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatch(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * The drawee's controller loads [url]. (Fresco can't decode here: its pipeline needs its native
     * library, so the request is what can be checked.)
     */
    private fun showsRequestFor(view: DraweeView<*>, url: String) =
        (view.controller as PipelineDraweeController).isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(url).build())

    /** TabPictureView, PictureSelectView, DialogUtil, MainUtil, NetImageView, BasePreviewActivity, PreviewPicView. */
    @Test
    fun storedCertificatePhotoOpensFullScreen() {
        signIn("13800000002")
        val screen = openScreen<CertificateUploadActivity> { CertificateUploadActivity.open(it, "see_certificate", null) }
        val slot = screen.findViewById<TabPictureView>(R.id.taxi_license)
        waitFor { slot.pictureView.tag == 3 }
        val url = runBlocking { RetrofitHelper.apiService.getMySelfInfo() }.data.taxiLicense!!
        // the slot asks Fresco for the server's picture
        assertTrue(showsRequestFor(slot.pictureView, url))

        // a stored photo offers a preview in a bottom sheet
        slot.pictureView.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(Gravity.BOTTOM, sheet.window!!.attributes.gravity)
        assertEquals(listOf("查看大图", "重新上传"), listOf(R.id.take_photo, R.id.select_picture).map {
            sheet.findViewById<TextView>(it).text.toString() })
        sheet.findViewById<View>(R.id.take_photo).performClick()
        assertFalse(sheet.isShowing)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(url, intent.getStringExtra(BasePreviewActivity.INTENT_URL))

        // full screen: the zoomable view asks for the same picture, a tap on it closes the preview
        val preview = Robolectric.buildActivity(BasePreviewActivity::class.java, intent).setup().get()
        val photo = preview.findViewById<PhotoDraweeView>(R.id.photoView)
        assertTrue(showsRequestFor(photo, url))
        settle()
        tap(photo, photo.width / 2f, photo.height / 2f)
        settle(500)
        assertTrue(preview.isFinishing)
    }

    /** GlobalTouchActivity: a tap outside the focused EditText hides the keyboard, a tap inside keeps it. */
    @Test
    fun tapOutsideSearchFieldHidesKeyboard() {
        signIn("13800000001")
        val screen = openScreen<PassengerInfoActivity> { PassengerInfoActivity.open(it) }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter as PassengerAdapter).data.isNotEmpty() }
        settle()
        val field = screen.findViewById<EditText>(R.id.edit_query)
        val imm = screen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        field.requestFocus()
        shadowOf(screen).setCurrentFocus(field) // Robolectric's Activity.getCurrentFocus only knows what it is told
        imm.showSoftInput(field, 0)
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        tap(screen, at[0] + field.width / 2f, at[1] + field.height / 2f)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        val listAt = IntArray(2).also { list.getLocationInWindow(it) }
        tap(screen, listAt[0] + 10f, listAt[1] + 10f)
        assertFalse(shadowOf(imm).isSoftInputVisible)
        imm.showSoftInput(field, 0)
        MainUtil.hideKeyboard(field)
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }

    /** NetImageView, CountDownTimerHelper, LargeImageDialog, on a plain screen. */
    @Test
    fun imageCornersCountDownAndLargeImage() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val image = NetImageView(screen)
        image.setShowAsRoundedCorner(8f)
        assertFalse(image.hierarchy.roundingParams!!.roundAsCircle)
        image.setImageUrl(null, 0)

        // started again: only the new countdown runs, and the old one's end changes nothing
        val button = TextView(screen)
        val countDown = CountDownTimerHelper(screen.lifecycle)
        countDown.setCountDown(button, 3000, 1000, true, "重新获取", R.string.countdown_time, null)
        settle(2000)
        countDown.setCountDown(button, 3000, 1000, false, "重新获取", R.string.countdown_time, null)
        settle(1500)
        assertEquals("2秒后重新获取", button.text.toString())
        assertFalse(button.isClickable)

        val dialog = LargeImageDialog(screen)
        dialog.show()
        assertTrue(dialog.findViewById<View>(com.common.commonlibrary.R.id.imageView) != null)
    }

    /** MMKVProxy: what a screen stored is still there for a new proxy, as after a restart. */
    @Test
    fun storedValuesSurviveNewProxy() {
        val permissions = Robolectric.buildActivity(PermissionSettingActivity::class.java).setup().get()
        permissions.findViewById<View>(R.id.next_tv).performClick()
        MyApplication.instance.mmkv = MMKVProxy("driver")
        assertFalse(MyApplication.instance.mmkv.getBoolean("first_login", true))
        // edits chain as on any SharedPreferences editor
        MyApplication.instance.mmkv.edit().remove("never_stored").putString("city", "北京").putInt("mic_volume", 3).apply()
        assertEquals(3, MyApplication.instance.mmkv.getInt("mic_volume", 0))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.tv_splash_skip).performClick()
        assertEquals(AccountPasswordActivity::class.java.name, nextStarted(splash))
    }
}
