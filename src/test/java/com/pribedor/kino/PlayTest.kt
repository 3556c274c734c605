package com.pribedor.kino

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.datastore.preferences.core.edit
import apiserver.ApiServer
import cn.pribedor.videoplayer.custom.PribedorVideoPlayer
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PlayPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PlayTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private val app = RuntimeEnvironment.getApplication()
    private val token = "token-1002-ablimit" // no VIP

    @After
    fun stop() {
        driver.settle()
        server.stop()
    }

    /** The server's answer to [path] for this user. */
    private fun post(path: String, body: String) = driver.post(path, body, token)["data"]

    @Test
    fun seriesPlaysChosenEpisodeTakesCommentAndFavouriteThenPreviewLimitStopsPlayback() {
        // Series 8 (24 episodes, free for VIP): to this user each episode answers only its preview, which plays for two minutes.
        for (ep in 1..24) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${server.baseUrl()}media/8-$ep-preview.mp4"), ShadowMediaPlayer.MediaInfo(120_000, 0))
        val edit = CoroutineScope(Dispatchers.IO).launch { app.dataStore.edit { it[AppPref.LOGIN_DATA] = """{"token":"$token","user":{}}""" } }
        driver.runUntil { edit.isCompleted }
        driver.launch(consented = true)
        driver.runUntil { driver.activity is MainActivity }
        // As a tapped item (Action_value) starts it.
        driver.activity.startActivity(Intent(driver.activity, PlayPage::class.java).putExtra("id", 8))
        val page = { driver.activity as? PlayPage }
        val url = { ReflectionHelpers.getField<String>(page()!!.binding.videoview.currentPlayer, "mUrl") }
        driver.runUntil { page()?.binding?.episodeList?.adapter?.itemCount == 24 && page()!!.binding.videoName.text == "ئۈزۈمزارلىقنىڭ تۆت پەسلى" }
        driver.runUntil { url() == "${server.baseUrl()}media/8-1-preview.mp4" }
        // Full screen, the quality button names the first quality (no VIP) by its label and title.
        page()!!.binding.videoview.startFullScreen()
        driver.runUntil { "SD 480P" in driver.texts() }
        page()!!.binding.videoview.backFromFull()

        page()!!.binding.episodeList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        driver.runUntil { url() == "${server.baseUrl()}media/8-2-preview.mp4" }

        page()!!.binding.bottomLayout!!.sendComment.performClick()
        driver.runUntil { driver.popup(R.id.send) != null }
        driver.popup(R.id.send)!!.findViewById<EditText>(R.id.content).setText("ياخشى فىلىم")
        driver.popup(R.id.send)!!.findViewById<View>(R.id.send).performClick()
        driver.runUntil { "ياخشى فىلىم" in driver.texts(page()!!.binding.commentList) }

        page()!!.binding.bottomLayout!!.favorate.performClick()
        driver.runUntil { post("api/open/user/movie/app-movie-detailed/get_movie-detailed", """{"movie_id":8}""").asJsonObject["is_favor"].asBoolean }

        // In full screen too the preview plays on to its 60 s; then the player stops and offers VIP, whose button opens the buy popup.
        page()!!.binding.videoview.startFullScreen()
        driver.runUntil(120) { page()!!.binding.videoview.buy_single_layout!!.isShown }
        assertFalse(page()!!.binding.videoview.currentPlayer.gsyVideoManager.isPlaying)
        assertTrue(page()!!.binding.videoview.currentPlayer.gsyVideoManager.currentPosition >= 58_000)
        page()!!.binding.videoview.buy_layout_buy_vip_button!!.performClick()
        driver.runUntil { driver.popup(R.id.money_list) != null }
        driver.popup(R.id.money_list)!!.dismiss()

        // With the server out of reach, she opens series 8 again and goes full screen before any play info has come:
        // the player offers no quality, and the page lives on.
        server.stop()
        val before = page()!!
        before.startActivity(Intent(before, PlayPage::class.java).putExtra("id", 8))
        driver.runUntil { page() !== before }
        assertNull(page()!!.binding.videoview.dataPlayInfo)
        page()!!.binding.videoview.startFullScreen()
        driver.runUntil { "قايتا سىناش" in driver.texts() }  // the load failed; it offers to retry
        assertFalse((page()!!.binding.videoview.currentPlayer as PribedorVideoPlayer).showQualityDialog!!.visibility == View.VISIBLE)
    }

    @Test
    fun failedSubscribeTurnsSwitchBackOffWithoutSendingAgain() {
        // The server turns down every subscribe request; logged in, she switches subscription on for series 8.
        val subscribe = "/api/user/subscribe_or_subscribe"
        server.fail(subscribe)
        driver.launch(consented = true, token = token)
        driver.runUntil { driver.activity is MainActivity }
        driver.activity.startActivity(Intent(driver.activity, PlayPage::class.java).putExtra("id", 8))
        val page = { driver.activity as? PlayPage }
        driver.runUntil { page()?.binding?.subscribers?.text?.isNotEmpty() == true }
        page()!!.binding.switchSubscribe.performClick()
        driver.runUntil { server.failed(subscribe) > 0 }
        // Time for a second request, were one sent.
        val quiet = System.currentTimeMillis() + 3000
        driver.runUntil { System.currentTimeMillis() > quiet }
        assertFalse(page()!!.binding.switchSubscribe.isChecked)
        assertEquals(1, server.failed(subscribe))
    }
}
