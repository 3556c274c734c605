/*
 * Searches against the local ApiServer from the home tab's search box and checks what
 * SearchActivity shows for titles and actors, its paging and its stored history. shownIds only
 * counts what a visible video list holds, so an empty set also covers a hidden list. Robolectric
 * does not resume MainActivity when SearchActivity finishes, so back sets driver.activity by hand
 * before the next openSearch. The last test stops the server, lets a search fail, restarts the
 * server on the same port and retries from the empty layout's button.
 */
package com.pribedor.kino

import android.view.View
import apiserver.ApiServer
import com.pribedor.common.app.AppConfig
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * A var because the retry test replaces it with a new server on the same port.
     */
    private var server = ApiServer.start(0)
    private val driver = AppDriver(server)

    @After
    fun stop() = server.stop()

    /** Starts the app as after the privacy consent, up to its home tab. */
    private fun start(): MainActivity {
        driver.launch(consented = true)
        driver.runUntil { driver.activity is MainActivity }
        return driver.activity as MainActivity
    }

    /** Opens the search page from the home tab's search box, once its ranking lists show. */
    private fun openSearch(): SearchActivity {
        driver.runUntil { driver.activity is MainActivity && driver.homeTab()?.findViewById<View>(R.id.search) != null }
        driver.homeTab()!!.findViewById<View>(R.id.search).performClick()
        // A non-empty awatAdapter means the ranking lists have loaded.
        driver.runUntil { (driver.activity as? SearchActivity)?.awatAdapter?.items?.isNotEmpty() == true }
        return driver.activity as SearchActivity
    }

    private fun SearchActivity.search(word: String) {
        binding.editText.setText(word)
        binding.search.performClick()
    }

    private fun SearchActivity.shownIds() = if (binding.videoList.isShown) videoAdapter.items.map { it.id }.toSet() else emptySet()

    private fun SearchActivity.shownState(id: Int) = binding.emptyLayout.findViewById<View>(id)?.isShown == true

    private fun SearchActivity.shownHistory() = driver.texts(binding.historyList)

    /** Lets the app run for a second, for checks that something does not happen. */
    private fun settle() = runCatching { driver.runUntil(1) { false } }

    /** Leaves the search page for the home tab, which Robolectric does not resume by itself. */
    private fun SearchActivity.back(home: MainActivity) {
        finish()
        driver.activity = home
    }

    @Test
    fun keywordListsTitlesAndActorsAndIsKeptInHistoryUntilCleared() {
        val home = start()
        AppConfig.language_isug = false  // as PageSettings sets it; the next start sets it again
        var page = openSearch()
        // The search box checks its text: an empty one starts no search.
        page.search("")
        // This only shows that no search started within that second.
        settle()
        assertTrue(page.binding.historyLayout.isShown)
        assertFalse(page.binding.listLayout.isShown)

        page.search("zzz")
        // stImage is the empty layout's image, which appears when a search finds nothing.
        driver.runUntil { page.shownState(com.pribedor.common.R.id.stImage) }
        assertTrue(page.videoAdapter.items.isEmpty())

        // 小 is in the name of title 13 and of actor 3, who plays in titles 1, 6, 10, 15 and 20.
        page.search("小")
        driver.runUntil { page.shownIds() == setOf(1, 6, 10, 13, 15, 20) }
        // The actor chip's position is looked up by its key rather than fixed.
        val actorTab = page.menu_category.indexOfFirst { it.key == "actor" }
        page.binding.categorys.scrollToPosition(actorTab)
        // Scrolled first, because a chip that is off screen has no view holder.
        driver.runUntil { page.binding.categorys.findViewHolderForAdapterPosition(actorTab) != null }
        val chip = page.binding.categorys.findViewHolderForAdapterPosition(actorTab)!!.itemView
        assertEquals(listOf("演员"), driver.texts(chip))  // the app is in Chinese
        chip.performClick()
        driver.runUntil { page.binding.actorList.isShown && page.actorAdapter.items.map { it.id } == listOf(3) }

        page.back(home)
        page = openSearch()
        // Both earlier searches are kept in order; the empty text was never stored.
        driver.runUntil { page.shownHistory() == listOf("zzz", "小") }
        page.binding.clearHistory.performClick()
        driver.runUntil { page.shownHistory().isEmpty() }
        page.back(home)
        page = openSearch()
        // Waiting for the adapter ensures that the empty history is the loaded one, not a list
        // that was never set.
        driver.runUntil { page.binding.historyList.adapter != null }
        assertEquals(emptyList<String>(), page.shownHistory())
    }

    @Test
    fun aNewSearchAfterLoadingMoreListsFromTheFirstPage() {
        start()
        val page = openSearch()
        // ى is in the name of every title or of one of its actors: 20 titles, in pages of 15.
        page.search("ى")
        // The first page holds 15 of the 20 titles.
        driver.runUntil { page.shownIds().size == 15 }
        // Scrolling to the last item makes the helper load the next page.
        page.binding.videoList.scrollToPosition(page.helper.adapter.itemCount - 1)
        driver.runUntil { page.shownIds().size == 20 }
        page.search("小")
        // The new search replaces the 20 titles rather than adding to them.
        driver.runUntil { page.shownIds() == setOf(1, 6, 10, 13, 15, 20) }
    }

    @Test
    fun aSearchThatFailedSearchesAgainOnRetry() {
        start()
        val page = openSearch()
        // The port is taken from baseUrl so that the new server comes up at the address the app
        // already uses.
        val port = server.baseUrl().substringAfterLast(':').trimEnd('/').toInt()
        server.stop()
        page.search("小")
        // stButton is the empty layout's retry button, shown after the failed search.
        val retry = { page.binding.emptyLayout.findViewById<View>(com.pribedor.common.R.id.stButton)?.takeIf { it.isShown } }
        driver.runUntil { retry() != null }
        server = ApiServer.start(port)
        retry()!!.performClick()
        driver.runUntil { page.shownIds() == setOf(1, 6, 10, 13, 15, 20) }
    }
}
