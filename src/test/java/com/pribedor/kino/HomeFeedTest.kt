package com.pribedor.kino

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.adapters.HomeNewShortVideoAdapter
import com.pribedor.kino.fragments.HomePageNew
import com.youth.banner.Banner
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
    fun stop() {
        // A test may end with the feed's other answers still coming: without the server they fail, and
        // a second's run lets the app store what it already got before its writes are waited for.
        server.stop()
        runCatching { driver.runUntil(1) { false } }
        driver.settle()
    }

    @Test
    fun homeTabShowsSectionsLoadsMoreTitlesAndOpensOne() {
        driver.launch(consented = true)
        val home = { (driver.activity as? MainActivity)?.fragments?.get(0) as? HomePageNew }
        // The "more" title follows the sections once they came from the server (not from the cache).
        driver.runUntil { home()?.let { it.isAdded && it.adapter.items.any { i -> i.view_type == "more_title" } } == true }
        val feed = home()!!
        val sections = data["home_pages"].asJsonObject["home"].asJsonArray.map { it.asJsonObject["view_type"].asString }
        assertEquals(sections + "more_title", feed.adapter.items.map { it.view_type })

        // The month section's second category (5 dramas) fills its banner with a page of 3 and a page of 2.
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val month = sections.indexOf("the_month_videos")
        list.scrollToPosition(month)
        driver.runUntil { list.findViewHolderForAdapterPosition(month) != null }
        val section = list.findViewHolderForAdapterPosition(month)!!.itemView
        val categories = section.findViewById<RecyclerView>(R.id.month_videos_category)
        driver.runUntil { categories.findViewHolderForAdapterPosition(1) != null }
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Pages made and bound as the banner's pager makes them: each shows only its own titles, and
        // a page reused for a full page shows all three again.
        val banner = section.findViewById<Banner<*, *>>(R.id.new_short_videos_banner)
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        val pages = banner.adapter as HomeNewShortVideoAdapter
        val short = pages.onCreateViewHolder(pager, 0)
        val full = pages.onCreateViewHolder(pager, 0)
        pages.onBindViewHolder(short, 2)
        pages.onBindViewHolder(full, 1)
        val shown = { page: RecyclerView.ViewHolder -> listOf(R.id.layout1, R.id.layout2, R.id.layout3).map { page.itemView.findViewById<View>(it) }
            .filter { it.visibility == View.VISIBLE }.map { it.findViewById<TextView>(R.id.title).text.toString() } }
        val dramas = data["titles"].asJsonArray.map { it as JsonObject }.filter { it["flag_id"].asInt == 2 }
            .sortedByDescending { it["douban"].asDouble }.map { it["name"].asString }
        assertEquals(listOf(dramas.take(3), dramas.drop(3)), listOf(shown(full), shown(short)))
        pages.onBindViewHolder(short, 1)
        assertEquals(dramas.take(3), shown(short))

        // Scrolling to the end loads the home tab's channel (flag_id 1); its one short page ends load-more.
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

    /** The home tab's month section, from the server's feed after [first] changed its first category. */
    private fun monthSection(first: (JsonObject) -> Unit): View {
        val sections = server.data()["home_pages"].asJsonObject["home"].asJsonArray.map { it.asJsonObject }
        val month = sections.indexOfFirst { it["view_type"].asString == "the_month_videos" }
        first(sections[month]["the_month_videos"].asJsonObject["items"].asJsonArray[0].asJsonObject)
        driver.launch(consented = true)
        val home = { (driver.activity as? MainActivity)?.fragments?.get(0) as? HomePageNew }
        driver.runUntil { home()?.let { it.isAdded && it.adapter.items.any { i -> i.view_type == "more_title" } } == true }
        val list = home()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(month)
        driver.runUntil { list.findViewHolderForAdapterPosition(month) != null }
        return list.findViewHolderForAdapterPosition(month)!!.itemView
    }

    @Test
    fun monthSectionShowsWhenItsFirstCategoryHasNoMovies() {
        val section = monthSection { it.add("movies", JsonNull.INSTANCE) }
        assertEquals(0, section.findViewById<Banner<*, *>>(R.id.new_short_videos_banner).realCount)
    }

    @Test
    fun monthBannerPagesTurnAfterAOnePosterFirstCategory() {
        val section = monthSection { it["movies"].asJsonObject["\$titles"].asJsonObject.addProperty("count", 1) }
        val categories = section.findViewById<RecyclerView>(R.id.month_videos_category)
        driver.runUntil { categories.findViewHolderForAdapterPosition(1) != null }
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Two pages of dramas now; each turn cycles the blurred background through the first category's one poster.
        val banner = section.findViewById<Banner<*, *>>(R.id.new_short_videos_banner)
        repeat(2) { banner.setCurrentItem(banner.currentItem + 1, true) }
        assertEquals(2, banner.realCount)
    }
}
