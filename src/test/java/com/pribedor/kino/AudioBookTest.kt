package com.pribedor.kino

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.pribedor.kino.activity.AudioBookPlayPage
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.utils.MusicPlayerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    fun audioBookStartsFirstEpisodeSkipsAndListsEpisodes() {
        // Without consent the app stays in simple mode, where PlayPage hands audio books on.
        driver.launch()
        driver.runUntil { driver.activity is MainActivity }
        driver.activity.startActivity(Intent(driver.activity, PlayPage::class.java).putExtra("id", 16))
        driver.runUntil { (driver.activity as? AudioBookPlayPage)?.binding?.title?.text == "يىپەك يولى ناخشا كېچىسى" }
        val page = driver.activity as AudioBookPlayPage
        driver.runUntil { playing() == "${server.baseUrl()}media/16-1.mp4" }

        page.binding.playNext.performClick()
        driver.runUntil { playing() == "${server.baseUrl()}media/16-2.mp4" }
        assertEquals("2 - قىسىم", page.binding.episodeLabel.text.toString())

        page.binding.kisimliri.performClick()
        driver.runUntil { driver.popup(R.id.episode_list)?.findViewById<RecyclerView>(R.id.episode_list)?.adapter?.itemCount == 8 }
        driver.popup(R.id.episode_list)!!.findViewById<android.view.View>(R.id.close).performClick()

        page.binding.playPre.performClick()
        driver.runUntil { playing() == "${server.baseUrl()}media/16-1.mp4" }
        // On the first episode previous does nothing: no episode is asked for.
        page.binding.playPre.performClick()
        assertEquals("${server.baseUrl()}media/16-1.mp4", playing())
        assertEquals("1- قىسىم ", page.binding.episodeLabel.text.toString())
    }
}
