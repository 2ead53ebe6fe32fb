/*
 * Opens every activity in the app's manifest under Robolectric as a signed-in driver and collects
 * each one that fails to be created. Real records are first fetched from the in-process server so
 * that screens needing extras get valid ones. Each target is reached by having a plain caller
 * activity start it, then building the activity from the intent the caller recorded.
 */
package cn.cydarel.edriver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper

import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.net.HttpConstant
import cn.cydarel.edriver.net.RetrofitHelper
import cn.cydarel.edriver.qc.BasePreviewActivity
import cn.cydarel.edriver.qc.CaptureBean
import cn.cydarel.edriver.ui.certificate.CameraActivity
import cn.cydarel.edriver.ui.certificate.CapturePreviewActivity
import cn.cydarel.edriver.ui.certificate.CertificateUploadActivity
import cn.cydarel.edriver.ui.home.DriverAppraiseActivity
import cn.cydarel.edriver.ui.home.RoutingActivity
import cn.cydarel.edriver.ui.home.TakeOrderDetailActivity
import cn.cydarel.edriver.ui.login.FindPasswordActivity
import cn.cydarel.edriver.ui.login.SettingPasswordActivity
import cn.cydarel.edriver.ui.me.ApprovedDriverDetailActivity
import cn.cydarel.edriver.ui.me.ComplaintDetailActivity
import cn.cydarel.edriver.ui.me.DriverDetailActivity
import cn.cydarel.edriver.ui.me.IncomeActivity
import cn.cydarel.edriver.ui.me.OrderDetailActivity
import cn.cydarel.edriver.ui.me.PassengerDetailActivity

import java.awt.image.BufferedImage
import java.io.File

import javax.imageio.ImageIO

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 8: every activity the manifest declares is created under Robolectric, signed in. */
class ActivitiesTest : AppTest() {

    @Test
    fun everyManifestActivityIsCreated() {
        // Stores a token for this seeded account so the API calls below are authorized.
        signIn("13800000001")
        val app = RuntimeEnvironment.getApplication()
        val api: ApiService = RetrofitHelper.apiService
        // first() throws when the seeded data has no such record, so each list needs at least one
        // entry.
        val order = runBlocking { api.getOrderList(1, 20) }.data.list.first()
        val waiting = runBlocking { api.getCarTeamInfo(1, 20, HttpConstant.WAIT_APPROVE, "") }.data.list.first()
        val approved = runBlocking { api.getCarTeamInfo(1, 20, HttpConstant.APPROVED, "") }.data.list.first()
        val complaint = runBlocking { api.getComplaintList(1, 20, false) }.data.list.first()
        val me = runBlocking { api.getMySelfInfo() }.data
        // A 64 by 48 JPEG in the cache directory gives the capture preview a real file to show.
        val photo = File(app.cacheDir, "capture.jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }

        // The screens that read extras are opened through their own open(), the others as written.
        val openers = mapOf<Class<*>, (Context) -> Unit>(
            TakeOrderDetailActivity::class.java to { TakeOrderDetailActivity.open(it, order) },
            RoutingActivity::class.java to { RoutingActivity.open(it, order) },
            DriverAppraiseActivity::class.java to { DriverAppraiseActivity.open(it, order) },
            DriverDetailActivity::class.java to { DriverDetailActivity.open(it, waiting) },
            ApprovedDriverDetailActivity::class.java to { ApprovedDriverDetailActivity.open(it, approved) },
            IncomeActivity::class.java to { IncomeActivity.open(it, approved.driverId) },
            OrderDetailActivity::class.java to { OrderDetailActivity.open(it, order.orderId) },
            PassengerDetailActivity::class.java to { PassengerDetailActivity.open(it, order.passengerId) },
            ComplaintDetailActivity::class.java to { ComplaintDetailActivity.open(it, complaint.orderId) },
            CertificateUploadActivity::class.java to { CertificateUploadActivity.open(it, "see_certificate", me) },
            SettingPasswordActivity::class.java to { SettingPasswordActivity.open(it, "modify_password") },
            FindPasswordActivity::class.java to { FindPasswordActivity.open(it, "modify_phone") },
            CameraActivity::class.java to {
                // These three have no opener of their own here and get their extras set directly.
                it.startActivity(Intent(it, CameraActivity::class.java).putExtra(BaseActivity.INTENT_TYPE, BaseActivity.REQUEST_YYZ))
            },
            CapturePreviewActivity::class.java to {
                val capture = CaptureBean().apply { type = BaseActivity.REQUEST_YYZ; path = photo.path }
                it.startActivity(Intent(it, CapturePreviewActivity::class.java).putExtra(BaseActivity.INTENT_DATA, capture))
            },
            BasePreviewActivity::class.java to {
                // The preview URL is built on the in-process server's address.
                it.startActivity(Intent(it, BasePreviewActivity::class.java).putExtra(BasePreviewActivity.INTENT_URL, server.url() + "files/seed-1.png"))
            },
        )

        // Lists the activities of the merged package, library ones included.
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Failures are collected instead of thrown, so one run reports every broken screen.
        val failed = mutableListOf<String>()
        for (info in activities) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<Activity>
            // A new caller each time, so its record of started activities holds only this start.
            val caller = Robolectric.buildActivity(Activity::class.java).create().get()
            (openers[type] ?: { it.startActivity(Intent(it, type)) })(caller)
            // The intent the opener started; it is null if the opener started nothing, and the
            // target is then built without one.
            val intent = shadowOf(caller).nextStartedActivity
            try {
                val activity = Robolectric.buildActivity(type, intent).create().get()
                // Runs what the screen posted during create, so failures in that work land in this
                // catch too.
                shadowOf(Looper.getMainLooper()).idle()
                // Also checks that the class created is exactly the manifest entry.
                assertEquals(info.name, activity.javaClass.name)
            } catch (e: Throwable) {
                // Each entry is the activity's class name followed by the exception's text.
                failed += "${info.name}: $e"
            }
        }
        assertEquals(31, activities.size) // the app's 29 and two of its libraries'
        // An empty list means every activity was created; otherwise the assertion message lists
        // each failure.
        assertEquals(emptyList<String>(), failed)
    }
}
