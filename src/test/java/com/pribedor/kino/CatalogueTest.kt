package com.pribedor.kino

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PageCollection
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.fragments.actiyor.ActorDetail
import com.pribedor.kino.fragments.actiyor.ActorsFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private fun json(name: String) = JsonParser.parseReader(javaClass.getResourceAsStream("/apiserver/$name.json")!!.reader()).asJsonObject
    private val data = json("data")
    private val titles = data["titles"].asJsonArray.map { it as JsonObject }

    @After
    fun stop() = server.stop()

    /** Starts [intent] from the main screen, as the home tab's items do. */
    private fun open(intent: Intent) {
        driver.launch(consented = true)
        driver.runUntil { driver.activity is MainActivity }
        driver.activity.startActivity(intent.setClass(driver.activity, Class.forName(intent.component!!.className)))
    }

    /** Taps the list item (in [list]) that shows [text]. */
    private fun tap(list: View, text: String) {
        var item = driver.views(list).first { it is TextView && it.text == text && it.isShown }
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
    }

    @Test
    fun filterByCategoryAndRegionListsOnlyMatchingTitlesThenNothing() {
        // As the home tab's category row starts it: the category's key_id with its id (13) and the tab's flag_id.
        open(Intent().setClassName("", VideoFilterPage::class.java.name).putExtra("category_id", 13).putExtra("flag_id", 0))
        val page = { driver.activity as? VideoFilterPage }
        val listed = { page()!!.videoAdapter.items.map { it.id }.toSet() }
        driver.runUntil { page()?.videoAdapter?.items?.isNotEmpty() == true }

        tap(page()!!.binding.tagListRecyclerview, "ئىچكىرى") // region 21
        val matching = titles.filter { 13 in it["category_id"].asJsonArray.map { c -> c.asInt } && it["region_id"].asInt == 21 }.map { it["id"].asInt }
        driver.runUntil { listed() == matching.toSet() }

        tap(page()!!.binding.tagListRecyclerview, "كورېيە") // region 23: no title of category 13 comes from there
        val end = { driver.views(page()!!.binding.videoList).any { it.id == com.pribedor.common.R.id.load_more_load_end_view && it.isShown } }
        driver.runUntil { listed().isEmpty() && end() }
    }

    @Test
    fun actorKeywordListsMatchingActorsAndDetailListsTheirTitles() {
        // As the home tab's actor row starts it, with its preset tag.
        open(Intent().setClassName("", ActorsFilter::class.java.name).putExtra("id1", 32))
        val page = { driver.activity as? ActorsFilter }
        driver.runUntil { page()?.videoAdapter?.items?.isNotEmpty() == true }
        page()!!.binding.keyword.setText("ي")
        page()!!.binding.search.performClick()
        val tagged = json("catalogue")["actors"].asJsonObject.entrySet().filter { it.value.asJsonObject["categories"].asJsonArray.any { c -> c.asInt == 32 } }.map { it.key.toInt() }
        val matching = data["actors"].asJsonArray.map { it as JsonObject }.filter { it["id"].asInt in tagged && "ي" in it["name"].asString }
        driver.runUntil { page()!!.videoAdapter.items.map { it.id } == matching.map { it["id"].asInt } }

        tap(page()!!.binding.videos, matching[0]["name"].asString)
        val detail = { driver.activity as? ActorDetail }
        val played = titles.filter { matching[0]["id"].asInt in it["actors"].asJsonArray.map { a -> a.asInt } }.map { it["id"].asInt }
        driver.runUntil { detail()?.videoAdapter?.items?.map { it.id }?.toSet() == played.toSet() }
    }

    @Test
    fun collectionMenuListsTheCollectionsOfTheChosenChannel() {
        open(Intent().setClassName("", PageCollection::class.java.name))
        val page = { driver.activity as? PageCollection }
        driver.runUntil { page()?.adapter?.items?.isNotEmpty() == true }
        tap(page()!!.headerBinding.menuTypes, "كارتون") // flag_id 3
        val cartoons = titles.filter { it["flag_id"].asInt == 3 }.map { it["id"].asInt }
        val holding = data["collections"].asJsonArray.map { it as JsonObject }.filter { it["titles"].asJsonArray.any { t -> t.asInt in cartoons } }
        driver.runUntil { page()!!.adapter.items.map { it.id } == holding.map { it["id"].asInt } }
    }
}
