package com.pribedor.kino

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.HelpApi
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.activity.CommonWebView
import com.pribedor.kino.activity.HelpPage
import com.pribedor.kino.activity.JSBridgeWebActivity
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.SendFeedbackPage
import com.pribedor.kino.adapters.JavaScriptBridgeInterface
import java.io.File
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun helpList() = JSONObject(driver.post("api/open/help-center/index").toString()).getJSONObject("data")

    @Test
    fun helpListsFaqFeedbackIsStoredAndCustomerServicePageGetsServerAnswerThroughBridge() {
        driver.launch(consented = true, token = "token-1001-dilnur")
        driver.runUntil { driver.activity is MainActivity }
        (driver.activity as MainActivity).fragments[4].requireView().findViewById<View>(R.id.help).performClick()
        val faq = helpList().getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        val name = if (isUg()) "name" else "cn_name"
        driver.runUntil { driver.activity is HelpPage && driver.texts().containsAll(faq.map { it.getString(name) }) }
        val help = driver.activity as HelpPage

        // A question opens its answer in CommonWebView.
        help.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        driver.runUntil { driver.activity is CommonWebView }
        val answer = shadowOf(driver.activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertEquals(faq[0].getString(if (isUg()) "content" else "cn_content"), answer)

        // Feedback: empty, then without a picture, is refused with the code's toasts; with text and a picture it is stored.
        help.binding.sendFeedback.performClick()
        driver.runUntil { driver.activity is SendFeedbackPage }
        val page = driver.activity as SendFeedbackPage
        page.binding.btnCommit.performClick()
        assertEquals("تەكلىپ پىكىرىڭىزنى كىرگۈزۈڭ", ShadowToast.getTextOfLatestToast())
        page.binding.contentEdt.setText("قويۇش توختاپ قالىدۇ")
        page.binding.phoneNumber.setText("19900001001")
        page.binding.btnCommit.performClick()
        assertEquals("رەسىم تاللاڭ", ShadowToast.getTextOfLatestToast())
        val sent = HelpApi.FEEDBACK.size

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        page.binding.imgRecyclerView.getChildAt(0).findViewById<View>(R.id.selected_box).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picture = File(app.cacheDir, "screen.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        shadowOf(page).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.parse(picture.path)))
        driver.runUntil { page.binding.imgRecyclerView.childCount == 2 }
        page.binding.btnCommit.performClick()
        driver.runUntil { page.isFinishing }
        assertEquals(sent + 1, HelpApi.FEEDBACK.size)
        val feedback = HelpApi.FEEDBACK.last()
        assertEquals("قويۇش توختاپ قالىدۇ|19900001001", feedback.get("content").asString)
        assertArrayEquals(picture.readBytes(), URL(feedback.getAsJsonArray("images")[0].asString).readBytes())  // stored and served as sent

        // Customer service opens the server's page; its script posts through the bridge and gets the server's answer.
        help.binding.bottom.performClick()
        driver.runUntil { driver.activity is JSBridgeWebActivity }
        val web = shadowOf((driver.activity as JSBridgeWebActivity).webView)
        val script = URL(web.lastLoadedUrl).readText()
        val (url, params, callback) = Regex("""AndroidInterface\.post\('([^']*)','([^']*)','([^']*)'\)""").find(script)!!.destructured
        (web.getJavascriptInterface("AndroidInterface") as JavaScriptBridgeInterface).post(url, params, callback)
        driver.runUntil { web.lastEvaluatedJavascript?.contains("$callback(") == true }
        val reply = JSONObject(web.lastEvaluatedJavascript.substringAfter("$callback(").substringBeforeLast(");"))
        assertEquals("SUCCESS", reply.getString("status"))
        assertEquals(helpList().getString("contact_tel"), JSONObject(reply.getString("data")).getString("contact_tel"))
    }
}
