package com.pribedor.kino

import android.app.UiModeManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import apiserver.ApiServer
import com.liulishuo.filedownloader.services.FileDownloadService
import com.pribedor.common.app.AppConfig
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import com.pribedor.kino.activity.ChildrenModePasswordPage
import com.pribedor.kino.activity.ChildrenModeWarningPage
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PageSettings
import com.pribedor.kino.activity.SplashActivity
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun <T> pref(key: Preferences.Key<T>) = runBlocking { app.dataStore.data.first()[key] }

    private fun tap(id: Int) = driver.activity.findViewById<View>(id).performClick()

    /** MePage's settings button, from the main screen. */
    private fun openSettings() {
        driver.runUntil { driver.activity is MainActivity }
        (driver.activity as MainActivity).fragments[4].requireView().findViewById<View>(R.id.settings).performClick()
        driver.runUntil { driver.activity is PageSettings }
    }

    /** Settings -> children mode -> warning -> the PIN page, once it shows [title] (it has read the stored state). */
    private fun openPinPage(title: String) {
        openSettings()
        tap(R.id.childrenMode)
        driver.runUntil { driver.activity is ChildrenModeWarningPage }
        tap(R.id.confirm)
        driver.runUntil { driver.activity.findViewById<TextView?>(R.id.title)?.text == title }
    }

    /** Types [pin] digit by digit; returns the toast the page answers with at once (a refusal). */
    private fun enterPin(pin: String): String? {
        ShadowToast.reset()
        listOf(R.id.password_digit_1, R.id.password_digit_2, R.id.password_digit_3, R.id.password_digit_4)
            .forEachIndexed { i, id -> driver.activity.findViewById<EditText>(id).setText(pin.substring(i, i + 1)) }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Android answers the app's night-mode request with a night configuration and recreates the
     * screen; Robolectric's UiModeManager only keeps the request, so this does the rest.
     */
    private fun showNightMode() {
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(app.getSystemService(UiModeManager::class.java)).applicationNightMode)
        RuntimeEnvironment.setQualifiers("+night")
        val page = driver.activity
        page.recreate()
        driver.runUntil { driver.activity !== page }
    }

    /** Whether the screen's background, and the text of its language row, are light. */
    private fun lightBackgroundAndText() = listOf(
        (driver.activity.window.decorView.background as ColorDrawable).color,
        driver.activity.findViewById<ViewGroup>(R.id.language).getChildAt(0).let { (it as TextView).currentTextColor },
    ).map { Color.red(it) + Color.green(it) + Color.blue(it) > 3 * 128 }

    @Test
    fun childrenModeNeedsItsPinNightModeAndLogout() {
        driver.launch(consented = true, token = "token-1001-dilnur")

        openPinPage("ئۆسمۇرلەر ھالىتىنى ئېچىش")
        // Two digits and the keyboard's Done key on the last field, twice over, set no PIN.
        repeat(2) {
            listOf(R.id.password_digit_1, R.id.password_digit_2).forEach { driver.activity.findViewById<EditText>(it).setText("1") }
            driver.activity.findViewById<EditText>(R.id.password_digit_4).onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        driver.settle()
        assertNotEquals(true, pref(AppPref.CHILDREN_MODE))
        assertTrue(driver.activity is ChildrenModePasswordPage)
        enterPin("1234")
        assertEquals("مەخپى نۇمۇرلار ماس كەلمىدى، قايتا باشلاڭ", enterPin("5678"))
        assertTrue(driver.activity is ChildrenModePasswordPage)
        assertNotEquals(true, pref(AppPref.CHILDREN_MODE))
        enterPin("1234")
        enterPin("1234")
        driver.runUntil { driver.activity is SplashActivity }
        driver.runUntil { driver.activity is MainActivity }
        assertTrue(AppContext.is_children_mode)

        openPinPage("ئۆسمۇرلەر ھالىتىنى تاقاش")
        assertEquals("مەخپى نۇمۇرى خاتا", enterPin("4321"))
        assertEquals(true, pref(AppPref.CHILDREN_MODE))
        enterPin("1234")
        driver.runUntil { driver.activity is SplashActivity }
        driver.runUntil { driver.activity is MainActivity }
        assertFalse(AppContext.is_children_mode)

        openSettings()
        assertEquals(listOf(true, false), lightBackgroundAndText())
        tap(R.id.yejian_moshi)
        driver.runUntil { AppConfig.isNight }
        assertEquals(2, pref(AppPref.NIGHT_MODE))
        showNightMode()
        assertEquals(listOf(false, true), lightBackgroundAndText())
        tap(R.id.logout)
        driver.runUntil { AppContext.token.isEmpty() }
        assertEquals("", pref(AppPref.LOGIN_DATA))
    }

    @Test
    fun dayRowPicksDayWhileFollowSystemIsOnAndTheSystemIsInNight() {
        driver.launch(consented = true)
        RuntimeEnvironment.setQualifiers("+night")
        openSettings()
        val mode = { shadowOf(app.getSystemService(UiModeManager::class.java)).applicationNightMode }
        // The page has read the stored mode, and set up the switch, once a mode shows selected.
        driver.runUntil { listOf(R.id.rijian_moshi, R.id.yejian_moshi).any { driver.activity.findViewById<View>(it).isSelected } }
        tap(R.id.switchAutoNight)
        driver.runUntil { mode() == UiModeManager.MODE_NIGHT_AUTO }
        tap(R.id.rijian_moshi_layout)
        driver.runUntil { mode() == UiModeManager.MODE_NIGHT_NO }
        driver.settle()
        assertEquals(1, pref(AppPref.NIGHT_MODE))
    }

    @Test
    fun updateCheckDownloadsTheServersApkAndInstallsItThroughTheFileProvider() {
        // FileDownloader's service runs in a process of its own on a device; here it is bound in this one.
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service.javaClass), service.onBind(Intent()))
        driver.launch(consented = true)
        val update = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.downloadButton) != null } }
        driver.runUntil { update() != null }
        update()!!.findViewById<View>(R.id.downloadButton).performClick()
        // The installer is not an activity of the app: wait for it here rather than let the driver start it.
        val end = System.currentTimeMillis() + 20_000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("${app.packageName}.provider", install.data!!.authority)
        assertArrayEquals(URL(server.baseUrl() + "apk/kino-1.1.apk").readBytes(), app.contentResolver.openInputStream(install.data!!)!!.readBytes())
    }

    // Language: every text of the Me tab and of the settings page follows the language
    // picked in settings; the server's data (user name, id, VIP days) and the cache size aside.
    private fun meAndSettingsTexts(): List<String> {
        val data = setOf(R.id.userName, R.id.userId, R.id.openVipWarning, R.id.memoryTv)
        val texts = { root: View ->
            driver.views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() && it.id !in data }.map { (it as TextView).text.toString() }
        }
        driver.openMeTab()
        val me = texts((driver.activity as MainActivity).fragments[4].requireView())
        openSettings()
        return me + texts(driver.activity.window.decorView)
    }

    @Test
    fun languageSwitchChangesEveryTextOfTheMeTabAndTheSettingsPage() {
        driver.launch(consented = true, token = "token-1001-dilnur")
        val ug = meAndSettingsTexts()
        tap(R.id.language)
        driver.popup(R.id.zh)!!.findViewById<View>(R.id.zh).performClick()
        // The app starts again; once its home guide shows, the main page has stored what it fetched.
        driver.runUntil { !AppConfig.language_isug && driver.activity.findViewById<View?>(R.id.guideHomeTiyatir)?.isShown == true }
        val zh = meAndSettingsTexts()
        assertEquals(ug.size, zh.size)
        ug.zip(zh).forEach { (u, z) -> assertNotEquals(u, z) }
        assertEquals(emptyList<String>(), (ug + zh).filter { Regex("[A-Za-z]").containsMatchIn(it) })
        driver.settle()
    }
}
