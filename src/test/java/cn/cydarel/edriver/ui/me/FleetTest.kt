/*
 * Drives the fleet-management screen end to end against the test server, which the test base
 * provides together with signIn and waitFor. openFleet starts the screen through its own open()
 * and waits for the overview counts. tab selects a ViewPager page, and settle waits until that
 * page's fragment has a view and its view model has no running coroutines, so the lists are read
 * only after the last load. search types into the activity's shared query field and settles the
 * tab that is shown. Detail screens are reached by clicking a row and launching the activity it
 * started, and server.refuse makes a path fail so the tests can check how the screens get through
 * failures.
 */
package cn.cydarel.edriver.ui.me

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import cn.cydarel.edriver.AppTest
import cn.cydarel.edriver.R
import cn.cydarel.edriver.data.model.DriverInfo
import cn.cydarel.edriver.ui.me.MeScreens.intentOf
import cn.cydarel.edriver.ui.me.MeScreens.launch
import cn.cydarel.edriver.ui.me.MeScreens.row
import cn.cydarel.edriver.ui.me.MeScreens.text
import cn.cydarel.edriver.ui.me.MeScreens.toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frameworklib.view.wheelview.dialog.DateTimeWheelDialog
import com.google.android.material.tabs.TabLayout

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

import kotlinx.coroutines.Job

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J18: fleet management: overview, the three tabs with search, reviewing and managing drivers. */
class FleetTest : AppTest() {

    /**
     * Waits until the total-count text stops ending in "\n0", which shows the overview answer has
     * landed; a fleet whose total really is 0 would never pass this wait.
     */
    private fun openFleet(): CarTeamManagerActivity {
        val fleet = launch(CarTeamManagerActivity::class.java, intentOf { CarTeamManagerActivity.open(it) })
        waitFor { !text(fleet, R.id.car_team_number).endsWith("\n0") }
        return fleet
    }

    /** The list of the tab at [position], after selecting that tab. */
    private fun tab(fleet: CarTeamManagerActivity, position: Int): RecyclerView {
        // Pages 0, 1 and 2 are the waiting, approved and kicked-out tabs, in the same order as the
        // two class lists in settle.
        fleet.findViewById<ViewPager>(R.id.view_pager).currentItem = position
        // requireView is safe here because settle only returns a fragment whose view exists.
        return settle(fleet).requireView().findViewById(R.id.recycler_view)
    }

    /**
     * Lets every load of the shown tab land: the first pages it loaded when it was made and the
     * searches (a later answer replaces the list, whatever was asked first).
     */
    private fun settle(fleet: CarTeamManagerActivity): androidx.fragment.app.Fragment {
        // The pager's current page indexes two parallel lists, so both lists must keep the tab
        // order.
        val position = fleet.findViewById<ViewPager>(R.id.view_pager).currentItem
        val fragment = waitForFragment(fleet, listOf(WaitApproveFragment::class.java, ApprovedFragment::class.java, KickOutFragment::class.java)[position])
        // Fetches the view model of the tab's class from the fragment's own store, so the test
        // watches the coroutines that the fragment's loads run in.
        val loads = ViewModelProvider(fragment)[listOf(WaitApproveViewModel::class.java, ApprovedViewModel::class.java, KickOutViewModel::class.java)[position]]
        // A load in flight is a child of viewModelScope's Job, so no children means no answer is
        // pending; a search started while an earlier one runs is waited for as well.
        waitFor { loads.viewModelScope.coroutineContext[Job]!!.children.none() }
        // Runs work that finished loads posted to the main thread, so the adapter holds the result
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * Polls because the pager creates its fragments lazily; a fragment of the right class that has
     * no view yet is skipped.
     */
    private fun waitForFragment(fleet: CarTeamManagerActivity, cls: Class<*>): androidx.fragment.app.Fragment {
        var found: androidx.fragment.app.Fragment? = null
        waitFor { found = fleet.supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) && it.view != null }; found != null }
        return found!!
    }

    /**
     * Reads the adapter's live data list, so each call sees the rows as they are at that moment.
     */
    @Suppress("UNCHECKED_CAST")
    private fun drivers(list: RecyclerView) = (list.adapter as BaseQuickAdapter<DriverInfo, *>).data

    private fun names(list: RecyclerView) = drivers(list).map { it.driverName }

    /**
     * The query field and button belong to the activity, and the result lands in whichever tab is
     * shown, so the tab must be selected first.
     */
    private fun search(fleet: CarTeamManagerActivity, query: String) {
        fleet.findViewById<EditText>(R.id.edit_query).setText(query)
        fleet.findViewById<View>(R.id.btn_search).performClick()
        settle(fleet)
    }

    @Test
    fun overviewTabsAndSearch() {
        signIn("13800000001")
        val fleet = openFleet()
        assertEquals("车队总人数\n4", text(fleet, R.id.car_team_number))
        assertEquals("停单人数\n1", text(fleet, R.id.stop_order_number))
        assertEquals("离队人数\n2", text(fleet, R.id.quit_number))
        val tabs = fleet.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("待审核", "已通过", "已踢出"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })

        // The waiting tab first lists two drivers; searching by a phone number leaves one.
        val waiting = tab(fleet, 0)
        waitFor { names(waiting) == listOf("钱师傅", "孙师傅") }
        search(fleet, "13800000006")
        waitFor { names(waiting) == listOf("孙师傅") }

        val approved = tab(fleet, 1)
        // Clears the query left from the waiting tab and searches again, so the approved tab shows
        // all four drivers.
        search(fleet, "")
        waitFor { names(approved) == listOf("张队长", "李师傅", "王师傅", "赵师傅") }
        // The third approved row carries the admin role label.
        assertEquals("管理员", text(row(approved, 2), R.id.type))
        // A plate number also matches, so search covers plates as well as phones.
        search(fleet, "京B10003")
        waitFor { names(approved) == listOf("王师傅") }

        // As before, an empty search fills the kicked-out tab; the second row shows its kick-out
        // reason.
        val kicked = tab(fleet, 2)
        search(fleet, "")
        waitFor { names(kicked) == listOf("周师傅", "吴师傅") }
        assertEquals("长期未出车", text(row(kicked, 1), R.id.kick_out_reason))
        // A phone number matching no one empties the list instead of leaving the old rows.
        search(fleet, "13900000000")
        waitFor { names(kicked).isEmpty() }
    }

    @Test
    fun tabsRefreshAndOutlastAServerThatIsDown() {
        signIn("13800000001")
        server.refuse("/taxi-driver/fleet/overview")
        val fleet = launch(CarTeamManagerActivity::class.java, intentOf { CarTeamManagerActivity.open(it) })
        waitFor { fleet.lifecycleScope.coroutineContext[Job]!!.children.none() }
        // The refused overview leaves the total at 0.
        assertEquals("车队总人数\n0", text(fleet, R.id.car_team_number))
        for (position in 0..2) {
            // tab is called before settle so that the page is selected first; settle then returns
            // that page's fragment.
            val adapter = tab(fleet, position).adapter as BaseQuickAdapter<*, *>
            val layout = settle(fleet).requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            // a refresh that lands (later pages can load again), then one the server does not
            // answer: the spinner stops
            for (down in listOf(null, "/taxi-driver/driver/authRecord")) {
                // null lets every request through, so the first refresh succeeds; then only the
                // auth record path is refused.
                server.refuse(down)
                layout.isRefreshing = true
                // Reads the private listener through reflection and calls it directly, since
                // setting isRefreshing alone does not fire a refresh.
                val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
                // Whether the refresh succeeds or fails, the screen must turn the spinner off.
                waitFor { !layout.isRefreshing }
                settle(fleet)
                // Only after a successful refresh is load-more checked, since it must be enabled
                // again.
                if (down == null) assertTrue(adapter.loadMoreModule.isEnableLoadMore)
            }
        }
    }

    @Test
    fun waitingDriversAreApprovedOrRejected() {
        signIn("13800000001")
        val fleet = openFleet()
        val waiting = tab(fleet, 0)
        waitFor { names(waiting).size == 2 }
        // First the decision request is refused: after the pass click, the loading dialog must
        // close.
        server.refuse("/taxi-driver/driver/processAuthSource")
        row(waiting, 0).performClick()
        launch(DriverDetailActivity::class.java, shadowOf(fleet).nextStartedActivity).findViewById<View>(R.id.pass).performClick()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        // Lets every request through again for the real decisions.
        server.refuse(null)
        // Each triple is a row, a button and the expected toast: the first waiting driver is
        // passed and the second rejected.
        for ((position, button, answer) in listOf(Triple(0, R.id.pass, "审核通过"), Triple(1, R.id.refuse, "已驳回"))) {
            row(waiting, position).performClick()
            val detail = launch(DriverDetailActivity::class.java, shadowOf(fleet).nextStartedActivity)
            // The detail shows the name of the row that was clicked, so the row passes the right
            // driver.
            assertEquals(drivers(waiting)[position].driverName, text(detail, R.id.name))
            assertEquals("平安车队", text(detail, R.id.car_team))
            detail.findViewById<View>(button).performClick()
            waitFor { toast() == answer }
            // a second answer on the same driver is refused by the server and shown
            detail.findViewById<View>(R.id.pass).performClick()
            waitFor { toast() == "该司机不在待审核列表中" }
        }
        // 钱师傅 joined, 孙师傅 did not
        val again = openFleet()
        assertEquals("车队总人数\n5", text(again, R.id.car_team_number))
        val waitingNow = tab(again, 0)
        val approved = tab(again, 1)
        waitFor { names(approved).contains("钱师傅") }
        assertTrue(names(waitingNow).isEmpty())
    }

    /** Opens 李师傅 (approved, role 0, 88 points) from the approved tab. */
    private fun openLi(): ApprovedDriverDetailActivity {
        val fleet = openFleet()
        val approved = tab(fleet, 1)
        waitFor { names(approved).size == 4 }
        row(approved, 1).performClick()
        return launch(ApprovedDriverDetailActivity::class.java, shadowOf(fleet).nextStartedActivity)
    }

    /**
     * Types value into the dialog's android.R.id.text1 field and confirms, then idles the main
     * looper so the work the click posts runs before the caller checks.
     */
    private fun points(detail: ApprovedDriverDetailActivity, button: Int, value: String) {
        detail.findViewById<View>(button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(android.R.id.text1)!!.setText(value)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun approvedDriverPointsExpiryAndRoleAreChanged() {
        signIn("13800000001")
        val detail = openLi()
        assertEquals("李师傅", text(detail, R.id.name))
        assertEquals("88", text(detail, R.id.points))
        assertEquals("2", text(detail, R.id.expand_number))
        // The expiry shows as an ISO date 180 days from today.
        assertEquals(LocalDate.now().plusDays(180).toString(), text(detail, R.id.expires_date))

        points(detail, R.id.add_points, "12")
        waitFor { text(detail, R.id.points) == "100" }
        assertEquals("加分成功", toast())
        points(detail, R.id.sub_points, "30")
        waitFor { text(detail, R.id.points) == "70" }
        points(detail, R.id.sub_points, "")
        assertEquals("请输入积分", toast())

        detail.findViewById<View>(R.id.expires_date).performClick()
        val wheel = ShadowDialog.getLatestDialog() as DateTimeWheelDialog
        // Sets the wheel to local midnight of 2030-06-30, so the date is unchanged when the screen
        // formats it back in the same zone.
        wheel.updateSelectedDate(Date.from(LocalDate.of(2030, 6, 30).atStartOfDay(ZoneId.systemDefault()).toInstant()))
        wheel.findViewById<View>(com.common.commonlibrary.R.id.wheel_id_title_bar_ok).performClick()
        waitFor { text(detail, R.id.expires_date) == "2030-06-30" }
        assertEquals("修改成功", toast())

        detail.findViewById<View>(R.id.upgrade).performClick()
        waitFor { toast() == "已设为管理员" }

        // what the server now holds, as the fleet list shows it
        val approved = tab(openFleet(), 1)
        waitFor { names(approved).size == 4 }
        val li = drivers(approved)[1]
        assertEquals(listOf<Any?>(70, "2030-06-30", 1), listOf(li.amount, li.expirationDate, li.driverRole))
    }

    @Test
    fun failedChangesCloseTheLoadingDialog() {
        signIn("13800000001")
        val detail = openLi()
        points(detail, R.id.add_points, "3.5")
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        server.refuse("/taxi-driver/driver/update")
        points(detail, R.id.add_points, "5")
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        detail.findViewById<View>(R.id.upgrade).performClick()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("88", text(detail, R.id.points))
    }

    @Test
    fun kickOutSheetOutlastsAFailureAndClosesOnCancel() {
        signIn("13800000001")
        val detail = openLi()
        server.refuse("/taxi-driver/fleet/kickOut")
        detail.findViewById<View>(R.id.kick_out).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(com.common.commonlibrary.R.id.mark_edit).setText("多次无故取消订单")
        sheet.findViewById<View>(R.id.btn_ok).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(detail.isFinishing)
        // asked again, the user thinks better of it and closes the sheet
        sheet.findViewById<View>(R.id.btn_ok).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        sheet.findViewById<View>(R.id.btn_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun demotedAndKickedOutWithARequiredReason() {
        signIn("13800000001")
        val detail = openLi()
        detail.findViewById<View>(R.id.upgrade).performClick()
        waitFor { toast() == "已设为管理员" }
        detail.findViewById<View>(R.id.demotion).performClick()
        waitFor { toast() == "已取消管理员" }

        detail.findViewById<View>(R.id.kick_out).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("请输入踢出车队原因", toast())
        sheet.findViewById<EditText>(com.common.commonlibrary.R.id.mark_edit).setText("多次无故取消订单")
        sheet.findViewById<View>(R.id.btn_ok).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A successful kick-out finishes the detail screen.
        waitFor { detail.isFinishing }
        assertEquals("已踢出车队", toast())

        val fleet = openFleet()
        // Gone count goes from 2 to 3, and the driver moves from the approved tab to the
        // kicked-out tab with the reason typed.
        assertEquals("离队人数\n3", text(fleet, R.id.quit_number))
        val kicked = tab(fleet, 2)
        waitFor { names(kicked).contains("李师傅") }
        assertEquals("多次无故取消订单", drivers(kicked).first { it.driverName == "李师傅" }.kickOutReason)
        val approved = tab(fleet, 1)
        waitFor { names(approved) == listOf("张队长", "王师傅", "赵师傅") }
    }
}
