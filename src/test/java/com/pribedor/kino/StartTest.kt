/*
 * Starts the app under Robolectric against a local ApiServer and checks that the home tab lists
 * the server's titles. The expected titles come from the server's own home_page answer. The shown
 * list is checked by turning the home fragment's adapter items into JSON with Gson and running the
 * same regex over it. The first test stops the server, relaunches to reach the retry button, then
 * starts a new server on the same port before clicking it; that is why server is a var, and stop()
 * in @After stops whichever instance is current.
 */
package com.pribedor.kino

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.pribedor.common.app.AppContext
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.fragments.HomePageNew
import apiserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Started on port 0; the first test reads the port back from baseUrl so that a restarted
     * server can take the same one.
     */
    private var server = ApiServer.start(0)
    private val driver = AppDriver(server)

    @After
    fun stop() = server.stop()

    /** The names of the titles that the server's home page holds. */
    private fun homeTitles() = namesIn(driver.post("api/open/home_page", """{"page_name":"home"}""").toString())

    /**
     * Captures every name or cn_name string value: for {"name":"A","cn_name":"B","id":3} it gives
     * {"A","B"}, and repeats collapse in the set.
     */
    private fun namesIn(json: String) = Regex("\"(?:name|cn_name)\":\"([^\"]+)\"").findAll(json).map { it.groupValues[1] }.toSet()

    /**
     * Lazy, so the server is asked once, and the set is still usable by the check made while the
     * server is down.
     */
    private val titles by lazy { homeTitles() }

    /** The titles in the home tab's list, while the list shows. */
    private fun listedTitles(): Set<String> {
        val home = (driver.activity as? MainActivity)?.fragments?.get(0) as? HomePageNew
        // A missing activity, fragment or view counts as not shown, so the set stays empty until
        // the list is on screen.
        if (home?.view?.findViewById<View>(R.id.recyclerView)?.isShown != true) return emptySet()
        // Intersecting with titles keeps only names the server sent as titles, so other name
        // fields in the items don't count.
        return namesIn(Gson().toJson(home.adapter.items)).intersect(titles)
    }

    /** A new user (nothing stored, no consent) on the manifest's channel leaves simple mode: all five tabs show. */
    @Test
    fun startReachesHomeTabAndRetriesAfterTheServerWasDown() {
        driver.launch()
        driver.runUntil { listedTitles().size >= 3 }
        assertEquals(5, driver.tabTitles().size)

        val port = server.baseUrl().substringAfterLast(':').trimEnd('/').toInt()
        server.stop()
        driver.launch()
        // Null until the home tab shows the common module's stButton; the same lambda serves as
        // the wait condition and as the button to click later.
        val retry = { driver.homeTab()?.let { tab -> driver.views(tab).firstOrNull { it.id == com.pribedor.common.R.id.stButton && it.isShown } } }
        driver.runUntil { retry() != null }
        assertTrue(listedTitles().isEmpty())
        assertTrue((retry() as TextView).text.isNotEmpty())

        // Same port as before, so the address the app already uses reaches the new server.
        server = ApiServer.start(port)
        retry()!!.performClick()
        driver.runUntil { listedTitles().size >= 3 }
    }

    /** The server keeps the channels of its simple_mode_channels (review) in simple mode: only Home and Me show. */
    @Test
    fun reviewChannelStaysInSimpleMode() {
        // Set before launch, so the app starts on this channel.
        AppContext.brand_channel = "review"
        driver.launch()
        driver.runUntil { listedTitles().size >= 3 }
        assertEquals(2, driver.tabTitles().size)
    }
}
