/*
 * Drives the VIP purchase flows under Robolectric for a consented user whose token holds a lapsed
 * VIP, against a local ApiServer. Neither WeChat nor Alipay is present, so a buy can get no
 * further than an order on the server. VipApi.lastOrder shows whether an order was made, and
 * VipApi.markPaid completes it on the server side, after which the app must show the paid state.
 * The first test goes through the Me tab's VIP page with its agreement and payment choices; the
 * second buys a single title from its play page and reopens it.
 */
package com.pribedor.kino

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.VipApi
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PageVip
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.VipHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private val app = RuntimeEnvironment.getApplication()
    private val token = "token-1002-ablimit"  // his VIP ran out ten days ago

    @After
    fun stop() {
        // Settles the app while the server is still up, before stopping it.
        driver.settle()
        server.stop()
    }

    /**
     * Looks the id up in whichever activity is current at the call, so the id must belong to that
     * screen; a missing id fails the test on a null view.
     */
    private fun click(id: Int) = driver.activity.findViewById<View>(id).performClick()

    @Test
    fun aPlanIsBoughtOnlyWithTheAgreementAndGivesVipOnlyOncePaid() {
        driver.launch(consented = true, token = token)
        driver.runUntil { driver.activity is MainActivity }
        driver.openMeTab()
        val main = driver.activity
        // Waiting for the user name means the user info has arrived, so the hidden vipTag below
        // reflects the lapsed VIP and not a screen still loading.
        driver.runUntil { main.findViewById<TextView>(R.id.userName).text.isNotEmpty() }
        assertFalse(main.findViewById<View>(R.id.vipTag).isShown)
        click(R.id.vipPanelLayout)
        // Three children in the plan list mark the VIP page as loaded with the server's plans.
        driver.runUntil { driver.activity is PageVip && driver.activity.findViewById<RecyclerView>(R.id.money_list).childCount == 3 }
        // Kept because driver.activity later moves on to the history page, while the checkbox and
        // the final finish act on this page.
        val vip = driver.activity

        click(R.id.alipay)
        click(R.id.buy)  // agreement not ticked: the confirm popup asks for it, nothing is bought
        driver.runUntil { driver.popup(R.id.kelixim_title) != null }
        // Dismissed so that the next clicks reach the page again.
        driver.popup(R.id.kelixim_title)!!.dismiss()
        click(R.id.weixin)
        // Ticked through the setter rather than a click, so the agreement is on before buy.
        vip.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        click(R.id.buy)  // WeChat isn't installed here
        driver.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.wechat_not_installed) }
        // No order was made for WeChat: the install check comes before any order.
        assertNull(VipApi.lastOrder(token))

        click(R.id.alipay)
        click(R.id.buy)
        // With Alipay the order reaches the server first and only the payment then fails, as the
        // toast on the next line shows.
        driver.runUntil { VipApi.lastOrder(token) != null }
        driver.runUntil { ShadowToast.getTextOfLatestToast() == "پۇل تۆلەش مەغلۇپ بولدى!" }  // Alipay isn't installed either
        // While the order is unpaid, the server still counts the VIP as lapsed.
        assertEquals(false, driver.serverUser(token)!!["vip_is_valid"].asBoolean)

        // Completes the order on the server, the only way a payment goes through here.
        VipApi.markPaid(VipApi.lastOrder(token)!!)
        click(R.id.payHistory)
        // Waits until the paid order's entry shows in the history page's text.
        driver.runUntil { driver.activity is VipHistory && "بىر ئايلىق" in driver.texts() }
        driver.activity.finish()
        vip.finish()
        // Once MainActivity is back, the tag must turn visible, which shows the paid VIP reached
        // the Me tab.
        driver.returnTo(main)
        driver.runUntil { main.findViewById<View>(R.id.vipTag).isShown }
    }

    @Test
    fun aTitleBoughtFromItsPlayPagePlaysWholeOncePaid() {
        // Title 7 is sold singly: unbought, it answers only its preview, which ends at the buy layout.
        for (media in listOf("7-1-preview", "7-1")) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${server.baseUrl()}media/$media.mp4"), ShadowMediaPlayer.MediaInfo(120_000, 0))
        driver.launch(consented = true, token = token)
        driver.runUntil { driver.activity is MainActivity }
        val main = driver.activity
        val page = { driver.activity as? PlayPage }
        // Reads the current player's private mUrl field by reflection; null while no PlayPage or
        // player exists.
        val url = { page()?.binding?.videoview?.currentPlayer?.let { ReflectionHelpers.getField<String>(it, "mUrl") } }
        main.startActivity(Intent(main, PlayPage::class.java).putExtra("id", 7))
        // The preview URL shows that the title still counts as unbought.
        driver.runUntil { url() == "${server.baseUrl()}media/7-1-preview.mp4" }
        driver.runUntil(120) { page()!!.binding.videoview.buy_single_layout!!.isShown }
        // The order from before the click, so the wait below sees a new order whether or not the
        // token already had one.
        val earlier = VipApi.lastOrder(token)
        page()!!.binding.videoview.buy_layout_buy_single_button!!.performClick()
        driver.runUntil { driver.popup(R.id.alipay) != null }
        // Clicks the alipay view inside the popup, not one in the activity.
        driver.popup(R.id.alipay)!!.findViewById<View>(R.id.alipay).performClick()
        driver.runUntil { VipApi.lastOrder(token) != earlier }

        VipApi.markPaid(VipApi.lastOrder(token)!!)
        // Closing and reopening makes the page ask again about title 7, which is now paid.
        page()!!.finish()
        main.startActivity(Intent(main, PlayPage::class.java).putExtra("id", 7))
        // The full file's URL together with a playing player shows that the whole title now plays.
        driver.runUntil { url() == "${server.baseUrl()}media/7-1.mp4" && page()!!.binding.videoview.currentPlayer.gsyVideoManager.isPlaying }
    }
}
