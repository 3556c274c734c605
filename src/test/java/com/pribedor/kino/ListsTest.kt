/*
 * Robolectric tests that drive the whole app through AppDriver against a local ApiServer, then
 * check the result both on screen and by querying the server directly with the same user token.
 * The first test favourites two titles on PlayPage, comments on one, and then uses the Me tab's
 * favourites and comments lists to delete them. It also checks that the viewing history shows its
 * empty text. The second test posts comments straight to the server and checks that the comment
 * list keeps only the category selected in the app's shared view model. Each test logs in and
 * reaches MainActivity and the Me tab before open() is used, because open() clicks views inside
 * MainActivity's fifth fragment.
 */
package com.pribedor.kino

import android.content.Intent
import android.view.View
import android.widget.EditText
import apiserver.ApiServer
import com.pribedor.common.app.App
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.MyCommentListPage
import com.pribedor.kino.activity.MyOperation
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.databinding.PageMeBinding
import com.pribedor.kino.fragments.MePage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    /**
     * Started with port 0, so media URLs below are built from server.baseUrl() rather than a fixed
     * address.
     */
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    /**
     * Both the app login and every listed() query use this one token, so the server-side checks
     * see exactly what the app changed for this user.
     */
    private val token = "token-1002-ablimit" // nothing watched yet

    @After
    fun stop() {
        // The driver settles while the server still answers. Only after that is the server
        // stopped.
        driver.settle()
        server.stop()
    }

    /** The [key] of each entry the server lists at [path] for this user. */
    private fun listed(path: String, key: String) = driver.post(path, token = token)["data"].asJsonArray.map { it.asJsonObject[key].asString }

    /** Opens PlayPage on title [id], as a tapped title does, and favourites it there. */
    private fun favourite(id: Int): PlayPage {
        // The media never gets ready: nothing plays, so nothing goes into the history.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${server.baseUrl()}media/$id-1.mp4"), ShadowMediaPlayer.MediaInfo(60_000, -1))
        // The extra id is the only input PlayPage gets here.
        driver.activity.startActivity(Intent(driver.activity, PlayPage::class.java).putExtra("id", id))
        // favourite() runs twice, so matching the intent's id keeps the wait from accepting the
        // earlier PlayPage. The wait also holds until the favourite button has a listener, because
        // a click before that would do nothing.
        driver.runUntil { (driver.activity as? PlayPage)?.takeIf { it.intent.getIntExtra("id", 0) == id }?.binding?.bottomLayout?.favorate?.hasOnClickListeners() == true }
        val page = driver.activity as PlayPage
        page.binding.bottomLayout!!.favorate.performClick()
        // Polls the server, not the UI, until it lists the title. The id is compared as a string
        // because listed() maps each value with asString.
        driver.runUntil { id.toString() in listed("api/user/get_favor_list", "id") }
        // The page is returned so the caller can comment on the same title.
        return page
    }

    /** Opens the Me tab's [entry] and waits for the screen it starts. */
    private inline fun <reified T> open(main: MainActivity, entry: (PageMeBinding) -> View): T {
        // Earlier screens sit on top of MainActivity, so it is brought back before its Me tab
        // views are clicked.
        driver.returnTo(main)
        // This assumes index 4 holds MePage; any other fragment makes the cast throw.
        entry((main.fragments[4] as MePage).binding).performClick()
        // The reified T lets the wait test the resumed activity's class at runtime.
        driver.runUntil { driver.activity is T }
        return driver.activity as T
    }

    @Test
    fun favouritesAndCommentsAreListedAndDeletedOnTheServerAndNoHistoryShowsEmpty() {
        driver.launch(consented = true, token = token)
        driver.runUntil { driver.activity is MainActivity }
        val main = driver.activity as MainActivity
        driver.openMeTab()
        favourite(4)
        // Title 5 is favourited last, so it is the latest entry and the first row in the list
        // below.
        val page = favourite(5)
        page.binding.bottomLayout!!.sendComment.performClick()
        driver.runUntil { driver.popup(R.id.send) != null }
        driver.popup(R.id.send)!!.findViewById<EditText>(R.id.content).setText("ياخشى فىلىم")
        driver.popup(R.id.send)!!.findViewById<View>(R.id.send).performClick()
        driver.runUntil { "ياخشى فىلىم" in driver.texts(page.binding.commentList) }

        val favourites = open<MyOperation>(main) { it.myFavorateList }
        val names = listOf("كېچىككەن قار", "ئانار دەرىخى ئاستىدىكى ۋەدە") // latest first
        // Filtering keeps only the two names, so other texts on the screen cannot break the check,
        // but their order still has to match.
        driver.runUntil { driver.texts(favourites.binding.recyclerView).filter { it in names } == names }
        // Entering delete mode shows a check box on each row, so the wait below holds until the
        // first one is visible.
        favourites.binding.del.performClick()
        val check = { favourites.binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.del_box) }
        driver.runUntil { check()?.isShown == true }
        // Selects the first row, the latest favourite (title 5).
        check()!!.performClick()
        favourites.binding.deleteTv.performClick()
        driver.popup(R.id.confirim_tv)!!.findViewById<View>(R.id.confirim_tv).performClick()
        // Only "4" remaining proves that the checked row was title 5 and that the deletion reached
        // the server.
        driver.runUntil { listed("api/user/get_favor_list", "id") == listOf("4") }

        val comments = open<MyCommentListPage>(main) { it.myCommentList }
        driver.runUntil { "ياخشى فىلىم" in driver.texts(comments.binding.recyclerView) }
        // Only one comment was sent, so the first row is that comment.
        comments.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_iv).performClick()
        driver.popup(R.id.confirim_tv)!!.findViewById<View>(R.id.confirim_tv).performClick()
        // Done once the server lists no comments for this user.
        driver.runUntil { listed("api/user/comment/get_user_comments", "comment").isEmpty() }

        // The history opens in the same MyOperation screen as the favourites. No media ever got
        // ready in favourite(), so nothing entered the history.
        open<MyOperation>(main) { it.myViewList }
        // Matches the empty text anywhere on the current screen.
        driver.runUntil { RuntimeEnvironment.getApplication().getString(R.string.is_empty) in driver.texts() }
    }

    @Test
    fun myCommentsFirstListTheCategorySelectedAppWide() {
        // Both comments are sent before launch, so the list loads them on its first fetch.
        driver.post("api/user/comment/send", """{"movie_id":4,"content":"كىنو باھاسى"}""", token) // a film
        driver.post("api/user/comment/send", """{"movie_id":8,"content":"تىياتىر باھاسى"}""", token) // a drama
        driver.launch(consented = true, token = token)
        driver.runUntil { driver.activity is MainActivity }
        val main = driver.activity as MainActivity
        driver.openMeTab()
        // The collection page's category row leaves its pick, the dramas (flag 2), selected app-wide.
        val categories = (main.application as App).appViewModel.app_menu_category
        // Until the categories arrive, forEach would find no id 2 and nothing would be selected.
        driver.runUntil { categories.any { it.id == 2 } }
        // Marks id 2 selected and clears every other category.
        categories.forEach { it.selected = it.id == 2 }
        val comments = open<MyCommentListPage>(main) { it.myCommentList }
        driver.runUntil { "تىياتىر باھاسى" in driver.texts(comments.binding.recyclerView) }
        // Both sent comments end with the same word, so this filter counts them alone and proves
        // the film's comment is left out.
        assertEquals(listOf("تىياتىر باھاسى"), driver.texts(comments.binding.recyclerView).filter { it.endsWith("باھاسى") })
    }
}
