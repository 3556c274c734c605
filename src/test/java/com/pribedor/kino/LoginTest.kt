/*
 * Logs in by phone against the local ApiServer, whose LoginApi records each code it sends, and
 * checks the shown name and token before and after a cold restart. startApp clears AppContext and
 * the app view model, so only stored login data can bring the user back, and then reopens the Me
 * tab where the name shows. toastAfter resets ShadowToast before an action, so the text it returns
 * comes from that action alone. The test ends by handing a scanned value to QRCodeActivity and
 * reading the toast that appears once MainActivity is shown again.
 */
package com.pribedor.kino

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import apiserver.LoginApi
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.QRCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The served WeChat SDK's classes lack the JVM's stack maps; Robolectric adds them to the classes it instruments. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        driver.settle()
        server.stop()
    }

    /**
     * Index 4 is the Me tab's fragment; requireView throws if that fragment has no view yet, so
     * callers open the tab first.
     */
    private fun me() = (driver.activity as MainActivity).fragments[4].requireView()

    /** Starts the app anew from its launcher, with nothing in memory: only what it stored survives. */
    private fun startApp() {
        AppContext.token = ""
        AppContext.loginData = null
        AppContext.userInfo = null
        (app as App).appViewModel.user_info.value = null
        driver.launch(consented = true)
        driver.runUntil { driver.activity is MainActivity }
        driver.openMeTab()
    }

    /**
     * Null while the name view is hidden, as for a logged-out user, so runUntil keeps waiting.
     */
    private fun shownName() = me().findViewById<TextView>(R.id.userName).takeIf { it.isShown }?.text?.toString()

    private fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        // Waits because the toast may only come after a server answer has been handled on the main
        // looper.
        driver.runUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    @Test
    fun phoneLoginWithTheServersCodeShowsTheUserAndSurvivesARestart() {
        startApp()
        me().findViewById<View>(R.id.loginLayout).performClick()
        // One-tap login is unavailable, so the log-in sheet opens; WeChat is not installed.
        driver.runUntil { driver.popup(R.id.weixin) != null }
        driver.popup(R.id.weixin)!!.findViewById<View>(R.id.weixin).performClick()
        // The confirm button of this popup raises the not-installed toast, after which the test
        // goes on by phone.
        assertEquals(app.getString(R.string.wechat_not_installed), toastAfter { driver.popup(R.id.confirm)!!.findViewById<View>(R.id.confirm).performClick() })
        driver.popup(R.id.tel)!!.findViewById<View>(R.id.tel).performClick()
        val mobile = driver.popup(R.id.phone_edt)!!
        val phone = mobile.findViewById<EditText>(R.id.phone_edt)
        val code = mobile.findViewById<EditText>(R.id.code_edt)

        // With the phone field still empty, get_code answers with this toast.
        assertEquals("قۇرۇق قويماڭ", toastAfter { mobile.findViewById<View>(R.id.get_code).performClick() })
        phone.setText("13800001234")
        mobile.findViewById<View>(R.id.get_code).performClick()
        driver.runUntil { LoginApi.sentCode("13800001234") != null }
        // Appending a digit makes a wrong code, so the login is refused with a toast and
        // AppContext.token stays empty.
        code.setText(LoginApi.sentCode("13800001234") + "0")
        assertEquals("تەستىق كودى خاتا", toastAfter { mobile.findViewById<View>(R.id.login).performClick() })
        assertEquals("", AppContext.token)

        code.setText(LoginApi.sentCode("13800001234"))
        mobile.findViewById<View>(R.id.login).performClick()
        driver.runUntil { shownName() != null }
        val token = AppContext.token
        // The shown name must be the one the server holds for the token that this login produced.
        assertEquals(driver.serverUser(token)!!["name"].asString, shownName())

        startApp()
        driver.runUntil { shownName() != null }
        // After the restart the same token comes back from storage rather than from a new login.
        assertEquals(token, AppContext.token)
        assertEquals(driver.serverUser(token)!!["name"].asString, shownName())

        // The TV's QR code, once scanned, is confirmed by MePage.
        val main = driver.activity
        // Granted in advance, so the scan button opens QRCodeActivity without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        me().findViewById<View>(R.id.me_scan).performClick()
        driver.runUntil { driver.activity is QRCodeActivity }
        (driver.activity as QRCodeActivity).onScanQRCodeSuccess("tv-login-7")
        // The expected toast is read only after returnTo, since the confirmation runs once
        // MainActivity is shown again.
        assertEquals("\u0645\u06c7\u06cb\u0627\u067e\u0649\u0642\u0649\u064a\u06d5\u062a\u0644\u0649\u0643 \u0628\u0648\u0644\u062f\u0649", toastAfter { driver.returnTo(main) })
    }
}
