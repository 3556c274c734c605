/*
 * Starts the app as a tapped push notification would, with the message's extras in the launch
 * bundle and a chosen device maker, and checks which page it starts. tapped waits until
 * MainActivity is shown or until a PlayPage or ShortVideoPlayPage start is queued, and then
 * returns that intent. Start requests left by the previous call are drained first, because
 * peekNextStartedActivity would otherwise return a stale one.
 */
package com.pribedor.kino

import android.content.Intent
import androidx.core.os.bundleOf
import apiserver.ApiServer
import com.pribedor.kino.activity.PageVip
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.ShortVideoPlayPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)

    @After
    fun stop() = server.stop()

    /** Starts the app as a tapped notification of [maker] with [extras] does; returns the first page it opens after Splash. */
    private fun tapped(vararg extras: Pair<String, String>, maker: String = "vivo", token: String? = null): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each call to nextStartedActivity removes one queued start; the loop body is empty.
        while (app.nextStartedActivity != null) Unit  // the pages the last start left unopened
        // Set before launch, so the maker is already in place when the app reads the extras.
        ShadowBuild.setManufacturer(maker)
        driver.launch(consented = true, token = token, extras = bundleOf(*extras))
        val pages = listOf(PlayPage::class.java.name, ShortVideoPlayPage::class.java.name)
        val next = { app.peekNextStartedActivity() }
        driver.runUntil { driver.activity is MainActivity || next()?.component?.className in pages }
        // MainActivity's own intent is returned when no title page was requested.
        return if (driver.activity is MainActivity) driver.activity.intent else next()!!
    }

    @Test
    fun tappedNotificationOpensItsTitleOrElseTheMainPage() {
        tapped("action" to "MOVIE", "value" to "3", "isshortfilm" to "0").let {
            assertEquals(PlayPage::class.java.name, it.component!!.className)
            // With isshortfilm 0 the app picks PlayPage, and value becomes its id extra.
            assertEquals(3, it.getIntExtra("id", 0))
        }
        // an oppo message without an action names the title alone
        tapped("movieid" to "17", "isshortfilm" to "1", maker = "oppo").let {
            assertEquals(ShortVideoPlayPage::class.java.name, it.component!!.className)
            assertEquals(17, it.getIntExtra("id", 0))
        }
        // An unknown action falls back to MainActivity.
        assertEquals(MainActivity::class.java.name, tapped("action" to "NO_SUCH_ACTION").component!!.className)

        tapped("action" to "SHOW_VIP", "show_vip" to "PAGE", token = "token-1001-dilnur")  // MainActivity, then the VIP page over it
        driver.runUntil { driver.activity is PageVip }
        // This class's stop does not settle, so the VIP page's work is settled here before the
        // server stops.
        driver.settle()
    }
}
