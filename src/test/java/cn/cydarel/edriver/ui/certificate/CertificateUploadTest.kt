package cn.cydarel.edriver.ui.certificate

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.BaseActivity
import cn.cydarel.edriver.R
import cn.cydarel.edriver.net.RetrofitHelper
import cn.cydarel.edriver.qc.CaptureBean
import cn.cydarel.edriver.qc.TabPictureView
import cn.cydarel.edriver.ui.login.Screens

import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.ui.EasyPhotosActivity

import java.awt.image.BufferedImage
import java.io.File

import javax.imageio.ImageIO

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J7: certificate upload (fleet, plate keyboard, photos by camera or album, submit) and view. */
class CertificateUploadTest : AppTest() {

    private fun photoFile(name: String): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        ImageIO.write(BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB), "jpg", file)
        return file
    }

    /** The first view under [root] showing [text]. */
    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun key(dialog: Dialog, key: String) = find(dialog.findViewById(R.id.keyboard_view), key)!!.performClick()

    /** Taps the slot's picture and picks camera or album in the sheet it shows. */
    private fun pick(screen: Activity, slot: Int, choice: Int) {
        screen.findViewById<TabPictureView>(slot).pictureView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
    }

    /** The picture of a slot shows the uploaded photo (tag 2: a local thumbnail). */
    private fun shown(screen: Activity, slot: Int) = screen.findViewById<TabPictureView>(slot).pictureView.tag == 2

    /** The "in review" notice after a submit is showing (its button ends the process: never click it). */
    private fun reviewNotice() = ShadowDialog.getShownDialogs().any {
        it.isShowing && it.findViewById<TextView?>(R.id.msg)?.text == "资料审核中，请耐心等待"
    }

    private fun myInfo() = runBlocking { RetrofitHelper.apiService.getMySelfInfo() }.data!!

    @Test
    fun uploadCertificatesAndSubmit() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        signIn("13800000010")
        val screen = Screens.open<CertificateUploadActivity> {
            CertificateUploadActivity.open(it, "upload_certificate", null)
        }
        val spinner = screen.findViewById<Spinner>(R.id.spinner_team)
        waitFor { spinner.adapter?.count == 3 }
        assertEquals("阳光车队", spinner.adapter.getItem(1))
        spinner.setSelection(1)
        Screens.type(screen, R.id.et_name, "刘师傅")

        // plate keyboard: a short plate is refused, a whole one fills the field
        Screens.click(screen, R.id.et_car_num)
        val keyboard = ShadowDialog.getLatestDialog()
        for (k in listOf("京", "A", "1")) key(keyboard, k)
        keyboard.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(screen.getString(R.string.warring_car_number), Screens.toast())
        assertTrue(keyboard.isShowing)
        for (k in listOf("2", "3", "4", "5")) key(keyboard, k)
        keyboard.findViewById<View>(R.id.tv_confirm).performClick()
        assertFalse(keyboard.isShowing)
        assertEquals("京A12345", Screens.text(screen, R.id.et_car_num))

        // submitting without photos is refused by the server: no review notice
        val results = ViewModelProvider(screen)[CertificateUploadViewModel::class.java].getResultInfo()
        Screens.click(screen, R.id.submit)
        waitFor { results.value?.type == "upload_cert_success" }
        assertFalse(reviewNotice())
        assertNull(myInfo().driverName)

        // by camera: the camera screen opens for the slot; its capture comes back through the preview
        pick(screen, R.id.taxi_license, R.id.take_photo)
        val camera = shadowOf(screen).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        assertEquals(BaseActivity.REQUEST_YYZ, camera.getIntExtra("intent_type", -1))
        val cameraScreen = Robolectric.buildActivity(CameraActivity::class.java, camera).setup().get()
        // the preview fills the camera view wherever that view sits in its parent
        val cameraView = cameraScreen.findViewById<CameraPreview>(R.id.camera_preview).apply { layout(100, 0, 500, 600) }
        assertEquals(listOf(0, 400), cameraView.displayView.run { listOf(left, right) })
        val capture = CaptureBean().apply { type = BaseActivity.REQUEST_YYZ; path = photoFile("capture.jpg").path }
        val preview = Robolectric.buildActivity(CapturePreviewActivity::class.java,
            Intent(screen, CapturePreviewActivity::class.java).putExtra("intent_data", capture)).setup().get()
        Screens.click(preview, R.id.confirm_view)
        assertTrue(preview.isFinishing)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cameraScreen.isFinishing)
        waitFor { shown(screen, R.id.taxi_license) }

        // by album, one slot after another
        for ((slot, name) in listOf(R.id.control_card to "jdk.jpg", R.id.driving_licence to "xcz.jpg",
                R.id.people_car_photo to "rchz.jpg")) {
            pick(screen, slot, R.id.select_picture)
            val album = shadowOf(screen).nextStartedActivityForResult
            assertEquals(EasyPhotosActivity::class.java.name, album.intent.component!!.className)
            val file = photoFile(name)
            val photo = Photo(name, null, file.path, "image/jpeg", file.length(), 320, 200)
            shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, arrayListOf(photo)))
            waitFor { shown(screen, slot) }
        }

        Screens.click(screen, R.id.submit)
        waitFor { reviewNotice() }
        val me = myInfo()
        assertEquals("刘师傅", me.driverName)
        assertEquals("京A12345", me.licensePlate)
        assertEquals("阳光车队", me.fleetName)
        // each slot's upload went to its own field: the server numbers files in upload order
        val ids = listOf(me.taxiLicense, me.monitoringCard, me.vehicleLicence, me.groupPhoto).map {
            assertTrue(it, it!!.startsWith(server.url() + "files/"))
            it.substringAfterLast('/').substringBefore('-').toInt()
        }
        assertEquals(ids.sorted().distinct(), ids)
        assertEquals(0, runBlocking { RetrofitHelper.apiService.getAuthState() }.data)

        // opened again with the stored info (as the dashboard does): its fleet is selected once the list is in
        val again = Screens.open<CertificateUploadActivity> { CertificateUploadActivity.open(it, "see_certificate", me) }
        val teams = again.findViewById<Spinner>(R.id.spinner_team)
        waitFor { teams.adapter?.count == 3 }
        assertEquals("阳光车队", teams.selectedItem)
    }

    @Test
    fun failedUploadAndSubmitAreReported() {
        signIn("13800000002")
        server.refuse("/taxi-driver/sys/file/upload")
        val screen = Screens.open<CertificateUploadActivity> { CertificateUploadActivity.open(it, "see_certificate", myInfo()) }
        val spinner = screen.findViewById<Spinner>(R.id.spinner_team)
        waitFor { spinner.adapter?.count == 3 }

        // a photo whose upload fails: the loading dialog closes with the error
        pick(screen, R.id.control_card, R.id.select_picture)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.select_picture).performClick()
        val album = shadowOf(screen).nextStartedActivityForResult
        val file = photoFile("jdk.jpg")
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            EasyPhotos.RESULT_PHOTOS, arrayListOf(Photo("jdk.jpg", null, file.path, "image/jpeg", file.length(), 320, 200))))
        waitFor { Screens.toast()?.contains("503") == true }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // a submit that fails: a failed result, no review notice
        server.refuse("/taxi-driver/driver/submitAuthSource")
        val results = ViewModelProvider(screen)[CertificateUploadViewModel::class.java].getResultInfo()
        Screens.click(screen, R.id.submit)
        waitFor { results.value?.type == "upload_cert_success" }
        assertFalse(results.value!!.success)
        assertFalse(reviewNotice())
    }

    @Test
    fun seeCertificateShowsStoredData() {
        signIn("13800000002")
        val screen = Screens.open<CertificateUploadActivity> {
            CertificateUploadActivity.open(it, "see_certificate", null)
        }
        waitFor { Screens.text(screen, R.id.et_name) == "李师傅" }
        assertEquals("京B10002", Screens.text(screen, R.id.et_car_num))
        // the stored photos are shown from their URLs (tag 3: network image)
        for (slot in listOf(R.id.taxi_license, R.id.control_card, R.id.driving_licence, R.id.people_car_photo)) {
            assertEquals(3, screen.findViewById<TabPictureView>(slot).pictureView.tag)
        }

        // re-submit with a new plate and one photo taken again: the other photos stay the stored ones
        val before = myInfo()
        val spinner = screen.findViewById<Spinner>(R.id.spinner_team)
        waitFor { spinner.adapter?.count == 3 }
        spinner.setSelection(1)
        Screens.type(screen, R.id.et_car_num, "京B10003")
        pick(screen, R.id.control_card, R.id.select_picture) // a stored photo: "edit" first, then the album
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.select_picture).performClick()
        val album = shadowOf(screen).nextStartedActivityForResult
        val file = photoFile("jdk.jpg")
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            EasyPhotos.RESULT_PHOTOS, arrayListOf(Photo("jdk.jpg", null, file.path, "image/jpeg", file.length(), 320, 200))))
        waitFor { shown(screen, R.id.control_card) }
        Screens.click(screen, R.id.submit)
        waitFor { reviewNotice() }
        val after = myInfo()
        assertEquals("京B10003", after.licensePlate)
        assertTrue(after.monitoringCard != before.monitoringCard)
        assertEquals(listOf(before.taxiLicense, before.vehicleLicence, before.groupPhoto),
            listOf(after.taxiLicense, after.vehicleLicence, after.groupPhoto))
    }
}
