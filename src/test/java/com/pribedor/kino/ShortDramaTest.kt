/*
 * Checks the short-drama player for a user without VIP. Media info is registered for episodes 1 to
 * 4 so that ShadowMediaPlayer can play them. The test covers: a page started without an id closing
 * itself, swiping the view pager to play free episodes, episodes unlocked by an ad keeping their
 * buy box when no ad fills, a locked episode holding only its preview and staying paused, and the
 * VIP button opening the price popup.
 */
package com.pribedor.kino

import android.content.Intent
import apiserver.ApiServer
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.ShortVideoPlayPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ShortDramaTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)

    @After
    fun stop() {
        driver.settle()
        server.stop()
    }

    @Test
    fun dramaSwipesThroughFreeEpisodesAndLockedOneOffersVipWithoutPlaying() {
        // Drama 17 (40 episodes, VIP or paid beyond the first 3 free ones and 2 by ad): episodes 1-4 would play for two minutes.
        for (ep in 1..4) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${server.baseUrl()}media/17-$ep.mp4?q=480"), ShadowMediaPlayer.MediaInfo(120_000, 0))
        // Logs in as a user without VIP, so episodes beyond the free ones show the buy box.
        driver.launch(consented = true, token = "token-1002-ablimit") // no VIP
        driver.runUntil { driver.activity is MainActivity }
        // Started without a title id, the page closes in onCreate, and Android destroys it without a crash.
        val noTitle = Robolectric.buildActivity(ShortVideoPlayPage::class.java, Intent(driver.activity, ShortVideoPlayPage::class.java)).create()
        // The page finishes during create because it has no id.
        assertTrue(noTitle.get().isFinishing)
        // Destroying the activity runs the rest of its lifecycle, so a crash there would fail the
        // test.
        noTitle.destroy()
        // As a tapped short-drama item (Action_value) starts it.
        driver.activity.startActivity(Intent(driver.activity, ShortVideoPlayPage::class.java).putExtra("id", 17))
        val page = { driver.activity as ShortVideoPlayPage }
        val player = { page().currentPlayer?.currentPlayer }
        // Reads the player's private mUrl by reflection and compares it with the full server URL,
        // including the q=480 query. The episode also has to be actually playing.
        val playing = { url: String -> player()?.let { ReflectionHelpers.getField<String>(it, "mUrl") == "${server.baseUrl()}$url" && it.gsyVideoManager.isPlaying } == true }
        // The pager must hold all 40 episodes before playback is checked.
        driver.runUntil { driver.activity is ShortVideoPlayPage && page().binding.viewPager.adapter?.itemCount == 40 }
        driver.runUntil { playing("media/17-1.mp4?q=480") }

        // Pager positions are zero-based, so position 1 is episode 2.
        page().binding.viewPager.currentItem = 1
        driver.runUntil { playing("media/17-2.mp4?q=480") }

        // Episodes 4 and 5 open with an ad or VIP: the ad button asks the ad network, which has none to fill.
        page().binding.viewPager.currentItem = 3
        // Position 3 is episode 4. play_index confirms that the page has switched to it.
        driver.runUntil { page().currentShortVideoPageBinding!!.buyBox.isShown && page().play_index == 3 }
        page().currentShortVideoPageBinding!!.parqeSetiwelix.performClick()
        // The ad button first shows a loading dialog. The dialog closes once the ad request comes
        // back empty, and the buy box stays shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)  // the loading popup
        driver.runUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(page().currentShortVideoPageBinding!!.buyBox.isShown)

        // Episode 6 is locked: its answer holds only the preview, and the player stays paused.
        page().binding.viewPager.currentItem = 5
        // Position 5 is episode 6, so movieItems[5] holds its preview URL.
        driver.runUntil { page().currentShortVideoPageBinding!!.buyBox.isShown && page().play_index == 5 }
        assertEquals("${server.baseUrl()}media/17-6-preview.mp4?q=480", page().detail.value!!.movieItems[5].url)
        assertFalse(player()!!.gsyVideoManager.isPlaying)
        page().currentShortVideoPageBinding!!.buyVip.performClick()
        // The VIP button opens a popup containing the money_list view.
        driver.runUntil { driver.popup(R.id.money_list) != null }
    }
}
