/*
 * Robolectric tests of the profile screens against a local ApiServer, driven through AppDriver:
 * renaming, choosing a gender, deleting the account with an SMS code, a watch list answered
 * without data, phone binding and a cancelled WeChat bind. startLoggedIn writes the login into the
 * app's DataStore before launch and opens the Me tab. openProfile goes from there through
 * PageSettings to UserInfoActivity. The small helpers act on whichever activity is current, or on
 * the popup that contains a given view id. SMS codes are read back from LoginApi.sentCode by phone
 * number, and server-side results through driver.serverUser.
 */
package com.pribedor.kino

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.LoginApi
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import com.pribedor.kino.activity.DeleteAccountActivity
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PageSettings
import com.pribedor.kino.activity.SplashActivity
import com.pribedor.kino.activity.UserInfoActivity
import com.pribedor.kino.fragments.MePage
import com.pribedor.kino.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same token logs the app in and looks the user up on the server.
     */
    private val token = "token-1001-dilnur"
    /**
     * The deletion popup sends its code to this number, and the test reads the code back by it.
     */
    private val phone = "19900001001"

    @After
    fun stop() {
        // As in ListsTest, the driver settles before the server stops.
        driver.settle()
        server.stop()
    }

    /**
     * Acts on the current activity, so it must be called only after the wait for the intended
     * screen.
     */
    private fun click(id: Int) = driver.activity.findViewById<View>(id).performClick()

    /**
     * Finds the popup by a view it contains. The !! throws if no open popup holds that id.
     */
    private fun tap(popupView: Int, id: Int) = driver.popup(popupView)!!.findViewById<View>(id).performClick()

    private fun text(id: Int) = driver.activity.findViewById<TextView>(id).text.toString()

    /** Starts the app as the user of [token] left it, and opens the Me tab; returns MainActivity. */
    private fun startLoggedIn(token: String): Activity {
        // The write runs on the IO dispatcher. Waiting for it to complete keeps the app from
        // starting before the login is stored.
        val edit = CoroutineScope(Dispatchers.IO).launch { app.dataStore.edit { it[AppPref.LOGIN_DATA] = """{"token":"$token","user":{}}""" } }
        driver.runUntil { edit.isCompleted }
        // No token is passed here; the app reads the login from the store written above.
        driver.launch(consented = true)
        driver.runUntil { driver.activity is MainActivity }
        driver.openMeTab()
        // At this point the current activity is MainActivity.
        return driver.activity
    }

    /** Opens the profile the way PageSettings does (with its more menu); returns PageSettings. */
    private fun openProfile(): Activity {
        (driver.activity as MainActivity).fragments[4].requireView().findViewById<View>(R.id.settings).performClick()
        // PageSettings stays under UserInfoActivity and is returned so the test can finish it
        // later.
        driver.runUntil { driver.activity is PageSettings }
        val settings = driver.activity
        click(R.id.user_info_box)
        // A non-empty user name means the profile has loaded.
        driver.runUntil { driver.activity is UserInfoActivity && text(R.id.user_name).isNotEmpty() }
        return settings
    }

    /** Asks for the account's deletion with [code] (after the agreement's countdown), the SMS code sent to the phone. */
    private fun deleteWith(code: () -> String) {
        // confirimTv stays disabled until the agreement's countdown ends, so callers must advance
        // time first.
        click(R.id.confirimTv)
        driver.runUntil { driver.popup(R.id.phone_tv) != null }
        // code() runs only after the popup is open, so the lambda can tap get_code inside it
        // before returning a value.
        driver.popup(R.id.phone_tv)!!.findViewById<EditText>(R.id.code_edt).setText(code())
        tap(R.id.phone_tv, R.id.confirim_tv)
    }

    @Test
    fun profileChangesAreStoredAndTheAccountIsDeletedOnlyWithTheRightCode() {
        val main = startLoggedIn(token)
        val settings = openProfile()

        click(R.id.user_name_box)
        driver.runUntil { driver.popup(R.id.content_edt) != null }
        driver.popup(R.id.content_edt)!!.findViewById<EditText>(R.id.content_edt).setText("Yeni")
        tap(R.id.content_edt, R.id.confirim_tv)
        driver.runUntil { text(R.id.user_name) == "Yeni" }
        click(R.id.gender_box)
        val genders = { driver.popup(R.id.selectedGenderRecyclerView)?.findViewById<RecyclerView>(R.id.selectedGenderRecyclerView) }
        // Waits for all three gender rows to be laid out before picking one.
        driver.runUntil { genders()?.childCount == 3 }
        // The second row, index 1, is what leads to "men" on screen and sex 1 on the server.
        genders()!!.getChildAt(1).performClick()
        tap(R.id.selectedGenderRecyclerView, R.id.confirim_tv)
        driver.runUntil { text(R.id.gender) == app.getString(R.string.men) }
        assertEquals("Yeni", driver.serverUser(token)!!["name"].asString)
        assertEquals(1, driver.serverUser(token)!!["sex"].asInt)
        // Finishing both UserInfoActivity and PageSettings leaves MainActivity, where the Me tab
        // must show the new name.
        driver.activity.finish()
        settings.finish()
        driver.returnTo(main)
        driver.runUntil { main.findViewById<TextView>(R.id.userName).text == "Yeni" }

        openProfile()
        click(R.id.more_menu)
        driver.runUntil { driver.popup(R.id.delete_account) != null }
        // The popup is found by delete_account, which is also the button tapped.
        tap(R.id.delete_account, R.id.delete_account)
        driver.runUntil { driver.activity is DeleteAccountActivity }
        // Before the countdown the confirm button is disabled.
        assertEquals(false, driver.activity.findViewById<View>(R.id.confirimTv).isEnabled)
        // Advances the main looper's clock by 50 s, so the countdown ends without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50))
        // Keeps the old code so the wait below sees a newly sent one.
        val earlier = LoginApi.sentCode(phone)
        deleteWith {
            tap(R.id.phone_tv, R.id.get_code)
            driver.runUntil { LoginApi.sentCode(phone) != earlier }
            // Appending "0" makes the code one digit too long, so it must be refused.
            LoginApi.sentCode(phone) + "0"
        }
        driver.runUntil { ShadowToast.getTextOfLatestToast() == "تەستىق كودى خاتا" }
        // After the wrong code, the account still exists and the app is still logged in.
        assertNotNull(driver.serverUser(token))
        assertEquals(token, AppContext.token)

        // The last sent code is reused without asking for another.
        deleteWith { LoginApi.sentCode(phone)!! }
        driver.runUntil { driver.activity is SplashActivity }
        // Deleting the account clears the stored token to empty and sends the app back to
        // SplashActivity.
        assertEquals("", AppContext.token)
        assertNull(driver.serverUser(token))
    }

    @Test
    fun aWatchListAnsweredWithNoDataHidesTheCardWithoutACrash() {
        // The server answers the watch list request with null.
        server.answer("/api/user/get_watch_list", null)
        var crash: Throwable? = null
        // Exceptions thrown by tasks on the main thread land here instead of going unnoticed or
        // failing elsewhere.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        val me = (startLoggedIn(token) as MainActivity).fragments[4] as MePage
        // watchList is initialized once the answer has been handled.
        driver.runUntil { me.watchList.isInitialized }
        // Runs anything still posted, so a delayed crash happens before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // The handler is removed so it cannot catch exceptions in later tests.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertNull(crash)
        assertEquals(View.GONE, me.requireView().findViewById<View>(R.id.watchlist_cardview).visibility)
    }

    @Test
    fun aPhoneIsBoundWithTheCodeSentToIt() {
        startLoggedIn("token-1002-ablimit")
        openProfile()
        click(R.id.phoneBox)
        // The bind popup is expected as soon as the box is clicked, with no wait; the !! throws
        // otherwise.
        val bind = driver.popup(R.id.phone_edt)!!
        bind.findViewById<EditText>(R.id.phone_edt).setText("13900002222")
        bind.findViewById<View>(R.id.get_code).performClick()
        // The code exists only after the server has sent it.
        driver.runUntil { LoginApi.sentCode("13900002222") != null }
        bind.findViewById<EditText>(R.id.code_edt).setText(LoginApi.sentCode("13900002222"))
        bind.findViewById<View>(R.id.confirim_tv).performClick()
        driver.runUntil { text(R.id.user_phone) == "13900002222" }
        assertEquals("13900002222", driver.serverUser("token-1002-ablimit")!!["phone_number"].asString)

        // The user cancels WeChat's bind authorization: WeChat answers with no code, and its screen
        // closes without a crash (one the app's crash reporter, which ends the process, would see).
        var crash: Throwable? = null
        // A crash from the WeChat screen would otherwise reach the app's crash reporter.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        val wechat = Robolectric.buildActivity(WXEntryActivity::class.java, Intent()).create().get()
        // The state marks a bind request. With a cancel error and no code set, the screen must end
        // quietly.
        wechat.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; state = "bind_wechat" })
        // Runs anything still posted, so a crash happens before the check.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.currentThread().uncaughtExceptionHandler = null
        assertNull(crash)
        // A finishing WeChat screen shows that it closed after the cancel.
        assertTrue(wechat.isFinishing)
    }
}
