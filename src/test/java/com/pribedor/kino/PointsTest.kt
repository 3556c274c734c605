/*
 * Checks in and spends points as a user who starts with 95 points. Each opening of the points
 * centre from the Me tab is expected to check in, and only the first check-in of the day pays 5.
 * Spending goes through ShareIncomePointsActivity's gift list: a gift costing more than the
 * balance only raises a toast, while a covered one buys VIP days, which the test confirms through
 * the server's vip_day. The history page must list the debit and both credits, and once every task
 * is completed on the server the tasks popup must be empty.
 */
package com.pribedor.kino

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PointsDetail
import com.pribedor.kino.activity.ShareIncomePointsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PointsTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private val app = RuntimeEnvironment.getApplication()
    private val token = "token-1001-dilnur"  // 95 points, no VIP, not yet checked in

    @After
    fun stop() {
        driver.settle()
        server.stop()
    }

    /**
     * Reads the balance view of whatever activity is on top, so it is only meaningful while the
     * points centre is shown.
     */
    private fun points() = driver.activity.findViewById<TextView>(R.id.point).text.toString()
    private fun gifts() = driver.activity.findViewById<RecyclerView>(R.id.pointExchangeShapeRecyclerView)

    /** Opens the points centre from the Me tab, as MePage does, once it shows the gifts. */
    private fun openPoints(main: MainActivity): ShareIncomePointsActivity {
        driver.returnTo(main)
        main.fragments[4].requireView().findViewById<View>(R.id.point).performClick()
        // Three gift rows are laid out only once the gifts have loaded.
        driver.runUntil { driver.activity is ShareIncomePointsActivity && gifts().childCount == 3 }
        return driver.activity as ShareIncomePointsActivity
    }

    @Test
    fun checkingInPaysOnceADayAndPointsBuyVipOnlyWhenTheyCoverIt() {
        driver.launch(consented = true, token = token)
        driver.runUntil { driver.activity is MainActivity }
        driver.openMeTab()
        val main = driver.activity as MainActivity
        openPoints(main).finish()
        // 95 plus the 5 for the first check-in gives 100.
        assertEquals("100", points())  // the first day of a streak pays 5
        openPoints(main)
        assertEquals("100", points())  // the second check-in today pays nothing

        gifts().getChildAt(1).findViewById<View>(R.id.exchange).performClick()  // 3 days for 300 points
        // Checked right after the click, with no wait, so the refusal must come without a server
        // round trip finishing first.
        assertEquals(app.getString(R.string.jifen_bu_guo), ShadowToast.getTextOfLatestToast())
        gifts().getChildAt(0).findViewById<View>(R.id.exchange).performClick()  // 1 day for 100 points
        driver.runUntil { driver.popup(R.id.confirim_tv)?.findViewById<View>(R.id.confirim_tv)?.isShown == true }
        driver.popup(R.id.confirim_tv)!!.findViewById<View>(R.id.confirim_tv).performClick()
        driver.runUntil { driver.popup(R.id.close)?.findViewById<View>(R.id.close)?.isShown == true }
        // The 100-point gift gave exactly one VIP day on the server.
        assertEquals(1, driver.serverUser(token)!!["vip_day"].asInt)
        driver.popup(R.id.close)!!.findViewById<View>(R.id.close).performClick()
        // 100 minus the 100 spent leaves 0.
        driver.runUntil { points() == "0" }
        driver.activity.findViewById<View>(R.id.pointDetail).performClick()  // the history, latest first
        driver.runUntil { driver.activity is PointsDetail && driver.texts().containsAll(listOf("-100", "+5", "+95")) }

        // With every task done, the tasks popup opens and lists none.
        for (id in 1..3) driver.post("api/user/points/complete_task", """{"id":$id}""", token)
        driver.activity.finish()
        openPoints(main).findViewById<View>(R.id.shareIncomePoints).performClick()
        val tasks = { driver.popup(R.id.share_income_points_ad_recycler_View)?.findViewById<RecyclerView>(R.id.share_income_points_ad_recycler_View) }
        driver.runUntil { tasks()?.isShown == true }
        assertEquals(0, tasks()!!.adapter!!.itemCount)
    }
}
