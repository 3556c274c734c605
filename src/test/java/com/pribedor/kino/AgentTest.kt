package com.pribedor.kino

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.pribedor.kino.activity.AppPublicityActivity
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.wakalatqi.NahlaxturuxHatirisi
import com.pribedor.kino.activity.wakalatqi.WakalatqiPage
import com.pribedor.kino.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The served WeChat SDK's classes lack the JVM's stack maps; Robolectric adds them to the classes it instruments. */
@RunWith(RobolectricTestRunner::class)
class AgentTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun balance() = driver.activity.findViewById<TextView>(R.id.balance).text.toString()

    /** Opens the agent page from the Me tab, as MePage does, once it shows the balance. */
    private fun openAgentPage(main: MainActivity): WakalatqiPage {
        driver.returnTo(main)
        main.fragments[4].requireView().findViewById<View>(R.id.pulTapay).performClick()
        driver.runUntil { driver.activity is WakalatqiPage && balance().isNotEmpty() }
        return driver.activity as WakalatqiPage
    }

    /** Asks to withdraw [money] in the page's dialog and waits for the server's answer. */
    private fun withdraw(page: WakalatqiPage, money: String, answered: () -> Boolean) {
        page.findViewById<View>(R.id.withdraw).performClick()
        driver.runUntil { driver.popup(R.id.withdrawInput) != null }
        driver.popup(R.id.withdrawInput)!!.findViewById<EditText>(R.id.withdrawInput).setText(money)
        driver.popup(R.id.withdrawInput)!!.findViewById<View>(R.id.withdrawConfirm).performClick()
        driver.runUntil(done = answered)
    }

    /** WeChat's answer to the transfer confirmation, as WXEntryActivity receives it. */
    private fun wechatAnswers(errCode: Int) =
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent()).create().get()
            .onResp(WXOpenBusinessView.Resp().apply { this.errCode = errCode })

    @Test
    fun withdrawalWithinTheBalanceIsPendingUntilCancelledAndOneOverItIsRefused() {
        driver.launch(consented = true, token = "token-1001-dilnur")
        driver.runUntil { driver.activity is MainActivity }
        val main = driver.activity as MainActivity
        driver.openMeTab()
        var page = openAgentPage(main)
        assertEquals("12.50", balance())

        withdraw(page, "10") { page.out_bill_no.isNotEmpty() }
        // The page still shows 12.50 until WeChat answers: the server refuses what it no longer holds.
        withdraw(page, "10") { ShadowToast.getTextOfLatestToast()?.toString() in listOf("قالدۇق پۇل يېتىشمەيدۇ", "余额不足") }
        page.findViewById<View>(R.id.nahlaxHatirisi).performClick()
        driver.runUntil { driver.activity is NahlaxturuxHatirisi && "¥10.0" in driver.texts() }
        driver.activity.finish()
        driver.returnTo(page)

        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        driver.runUntil { ShadowToast.getTextOfLatestToast()?.toString() == page.getString(R.string.withdraw_canceled) }
        page.finish()
        page = openAgentPage(main)
        assertEquals("12.50", balance())

        withdraw(page, "10") { page.out_bill_no.isNotEmpty() }
        wechatAnswers(BaseResp.ErrCode.ERR_OK)
        driver.runUntil { balance() == "2.50" }
        assertEquals(page.getString(R.string.withdraw_completed), ShadowToast.getTextOfLatestToast().toString())

        // The app's publicity page saves the poster the user picks to the gallery.
        val gallery = Robolectric.setupContentProvider(ShareTest.Gallery::class.java, MediaStore.AUTHORITY)
        page.findViewById<View>(R.id.appTaxwikat).performClick()
        val posters = { (driver.activity as? AppPublicityActivity)?.findViewById<RecyclerView>(R.id.posterRecyclerView) }
        driver.runUntil { posters()?.findViewHolderForAdapterPosition(0) != null }
        posters()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.save).performClick()
        driver.runUntil { ShadowToast.getTextOfLatestToast()?.toString() == page.getString(R.string.save_completed) }
        assert(gallery.file.size() > 0 && gallery.mime!!.startsWith("image/"))
    }

    @Test
    fun theReloadAfterAWithdrawalShowsTheSharedVideosOnce() {
        driver.launch(consented = true, token = "token-1001-dilnur")
        driver.runUntil { driver.activity is MainActivity }
        driver.openMeTab()
        val page = openAgentPage(driver.activity as MainActivity)
        withdraw(page, "10") { page.out_bill_no.isNotEmpty() }
        wechatAnswers(BaseResp.ErrCode.ERR_OK)
        driver.runUntil { balance() == "2.50" }
        // As the page's onDestroy would: Robolectric never destroys it, and it would hear the next test's WeChat answers.
        EventBus.getDefault().unregister(page)
        val movies = driver.post("api/user/agent/home", token = "token-1001-dilnur")["data"].asJsonObject["movies"].asJsonArray
        assertEquals(movies.size(), page.share_video_list!!.itemCount)
    }
}
