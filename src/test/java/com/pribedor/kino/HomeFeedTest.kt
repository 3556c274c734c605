package com.pribedor.kino

import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.fragments.HomePageNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private val data = JsonParser.parseReader(javaClass.getResourceAsStream("/apiserver/data.json")!!.reader()).asJsonObject

    @After
    fun stop() = server.stop()

    @Test
    fun homeTabShowsSectionsLoadsMoreTitlesAndOpensOne() {
        driver.launch(consented = true)
        val home = { (driver.activity as? MainActivity)?.fragments?.get(0) as? HomePageNew }
        // The "more" title follows the sections once they came from the server (not from the cache).
        driver.runUntil { home()?.let { it.isAdded && it.adapter.items.any { i -> i.view_type == "more_title" } } == true }
        val feed = home()!!
        val sections = data["home_pages"].asJsonObject["home"].asJsonArray.map { it.asJsonObject["view_type"].asString }
        assertEquals(sections + "more_title", feed.adapter.items.map { it.view_type })

        // Scrolling to the end loads the home tab's channel (flag_id 1); its one short page ends load-more.
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val more = { feed.adapter.items.filter { it.view_type == "load_more" }.map { it.video.id } }
        driver.runUntil { more().isNotEmpty() && feed.adapterHelper.trailingLoadState.endOfPaginationReached }
        val movies = data["titles"].asJsonArray.map { it as JsonObject }.filter { it["flag_id"].asInt == 1 }.map { it["id"].asInt }
        assertEquals(movies.sorted(), more().sorted())

        val last = feed.adapter.items.size - 1
        list.scrollToPosition(last)
        driver.runUntil { list.findViewHolderForAdapterPosition(last) != null }
        list.findViewHolderForAdapterPosition(last)!!.itemView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PlayPage::class.java.name, started.component!!.className)
        assertEquals(feed.adapter.items[last].video.id, started.getIntExtra("id", 0))
    }
}
