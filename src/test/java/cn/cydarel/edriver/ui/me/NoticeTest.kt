/*
 * Checks the captain's notice screen: the content field's cap and counter, and what happens on a
 * successful, empty or refused publish. Each test collects the values posted on the
 * public_notice_success bus channel with observeForever. On success the screen finishes and
 * toasts, and the stored notice is read back through the API client.
 */
package cn.cydarel.edriver.ui.me

import android.widget.EditText
import android.widget.TextView

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.R
import cn.cydarel.edriver.net.RetrofitHelper
import cn.cydarel.edriver.openScreen
import cn.cydarel.edriver.util.LiveDataBus

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J19: a fleet captain publishes a notice. */
class NoticeTest : AppTest() {

    @Test
    fun publishedNoticeReachesServerAndIsAnnounced() {
        signIn("13800000001")
        val posted = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner, so every value posted during the test is
        // recorded.
        LiveDataBus.get().with("public_notice_success", Boolean::class.java).observeForever { posted += it }
        val screen = openScreen<PublicNoticeActivity> { PublicNoticeActivity.open(it) }

        // The field takes at most 50 characters and counts them.
        val edit = screen.findViewById<EditText>(com.common.commonlibrary.R.id.mark_edit)
        // The phrase is 10 characters, so 6 repeats give 60, which is 10 over the cap.
        val text = "周日早八点车队集合，" .repeat(6)
        edit.setText(text)
        // The field keeps only the first 50 characters.
        assertEquals(text.substring(0, 50), edit.text.toString())
        assertEquals("50/50", screen.findViewById<TextView>(com.common.commonlibrary.R.id.tv_mark_count).text.toString())

        screen.findViewById<TextView>(R.id.submit).performClick()
        waitFor { screen.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(true), posted)
        // Calls the API directly, blocking, to read what the server stored.
        val notice = runBlocking { RetrofitHelper.apiService.getNotice() }.data
        assertEquals(text.substring(0, 50), notice.noticeContent)
    }

    @Test
    fun refusedOrUnsentNoticeKeepsTheScreen() {
        signIn("13800000001")
        val posted = mutableListOf<Boolean>()
        LiveDataBus.get().with("public_notice_success", Boolean::class.java).observeForever { posted += it }
        val screen = openScreen<PublicNoticeActivity> { PublicNoticeActivity.open(it) }
        val submit = screen.findViewById<TextView>(R.id.submit)
        submit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入公告内容" }
        assertFalse(screen.isFinishing)

        val edit = screen.findViewById<EditText>(com.common.commonlibrary.R.id.mark_edit)
        edit.setText("周日早八点车队集合")
        server.refuse("/taxi-driver/notice/publish")
        submit.performClick()
        // After the refused request, the loading dialog must close.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(screen.isFinishing)
        assertEquals("周日早八点车队集合", edit.text.toString())
        assertTrue(posted.isEmpty())
    }
}
