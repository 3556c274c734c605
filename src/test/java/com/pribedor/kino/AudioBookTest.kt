package com.pribedor.kino

import android.content.Intent
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.blankj.utilcode.util.ActivityUtils
import com.pribedor.common.app.AppContext
import com.pribedor.kino.activity.AudioBookPlayPage
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.utils.MusicPlayerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AudioBookTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)

    @After
    fun stop() {
        driver.settle()
        server.stop()
    }

    private fun playing() = MusicPlayerManager.getCurrentMediaItem()?.localConfiguration?.uri.toString()

    @Test
    fun audioBookPlaysPausesSeeksSkipsAndListsEpisodes() {
        // On a channel that the server keeps in simple mode, where PlayPage hands audio books on.
        AppContext.brand_channel = "review"
        driver.launch()
        driver.runUntil { driver.activity is MainActivity }
        driver.activity.startActivity(Intent(driver.activity, PlayPage::class.java).putExtra("id", 16))
        // Found among the living activities: the app may still resume a MainActivity it started over it.
        val audioPage = { ActivityUtils.getActivityList().filterIsInstance<AudioBookPlayPage>().firstOrNull() }
        driver.runUntil { audioPage()?.binding?.title?.text == "يىپەك يولى ناخشا كېچىسى" }
        val page = audioPage()!!
        // Episode 1 plays; once its length is known the page shows it (the server's episodes last ten minutes).
        driver.runUntil { playing() == "${server.baseUrl()}media/16-1.wav" && MusicPlayerManager.isPlaying() && page.binding.total.text == "10:00" }

        page.binding.start.performClick()
        assertEquals(false, MusicPlayerManager.isPlaying())
        // Dragging the bar to its middle and letting go seeks to the middle of the episode.
        val seek = ReflectionHelpers.getField<SeekBar.OnSeekBarChangeListener>(page.binding.progress, "mOnSeekBarChangeListener")
        seek.onStartTrackingTouch(page.binding.progress)
        page.binding.progress.progress = 500
        seek.onStopTrackingTouch(page.binding.progress)
        assertEquals(300_000L, MusicPlayerManager.getCurrentPosition())
        assertEquals("05:00", page.binding.current.text.toString())

        page.binding.playNext.performClick()
        driver.runUntil { playing() == "${server.baseUrl()}media/16-2.wav" }
        assertEquals("2 - قىسىم", page.binding.episodeLabel.text.toString())

        page.binding.kisimliri.performClick()
        driver.runUntil { driver.popup(R.id.episode_list)?.findViewById<RecyclerView>(R.id.episode_list)?.adapter?.itemCount == 8 }
        driver.popup(R.id.episode_list)!!.findViewById<android.view.View>(R.id.close).performClick()

        page.binding.playPre.performClick()
        driver.runUntil { playing() == "${server.baseUrl()}media/16-1.wav" }
        // On the first episode previous does nothing: no episode is asked for.
        page.binding.playPre.performClick()
        assertEquals("${server.baseUrl()}media/16-1.wav", playing())
        assertEquals("1- قىسىم ", page.binding.episodeLabel.text.toString())
    }
}
